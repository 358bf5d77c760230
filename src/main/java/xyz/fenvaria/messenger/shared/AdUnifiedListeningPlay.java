package xyz.fenvaria.messenger.shared;

/**
 * The listener of AdsUtils.createUnifiedAdsDetail.
 */
public abstract class AdUnifiedListeningPlay extends AdUnifiedListening {
}

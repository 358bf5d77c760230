package xyz.fenvaria.messenger.shared;

import b.i.b.d.a.c_2;
import b.i.b.d.a.j_2;

/**
 * What AdsUtils hands to the native ad loader: an ad listener that also takes the loaded native ad.
 */
public abstract class AdUnifiedListening extends c_2 implements j_2.a {
}

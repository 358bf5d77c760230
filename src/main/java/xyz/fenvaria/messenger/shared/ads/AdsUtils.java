/*
 * Keeps one lazily created instance that holds a context and one l_2 object, and init must run
 * before anything else. init stores the context, passes APP_ID to t.h0, builds the l_2 object with
 * INTERSTITIAL_DETAIL_CALL, registers a c_2 callback and requests the first load. The callback
 * sets isReloadedDetailCall on load or failure, and on close it notifies the pending listener and
 * requests another load. showInterstitialAdCallDetail calls f() when a() is true and otherwise
 * requests a load and calls the listener at once, so the caller continues either way.
 * createUnifiedAdsHome and createUnifiedAdsDetail each build a loader from ct and the given id
 * with their own listener type and request one load.
 */
package xyz.fenvaria.messenger.shared.ads;

import android.content.Context;
import android.os.RemoteException;

import b.i.b.d.a.c_2;
import b.i.b.d.a.d_2;
import b.i.b.d.a.e_2;
import b.i.b.d.a.l_2;
import b.i.b.d.e.t.f_2;
import b.i.b.d.h.a.al2;
import b.i.b.d.h.a.dm2;
import b.i.b.d.h.a.l5;
import b.i.b.d.h.a.lb;
import b.i.b.d.h.a.lm2;
import b.i.b.d.h.a.oo2;
import b.i.b.d.h.a.ql2;
import b.i.b.d.h.a.zl2;

import com.google.android.gms.common.internal.Preconditions;

import g.h0.t;

import xyz.fenvaria.messenger.shared.AdUnifiedListening;
import xyz.fenvaria.messenger.shared.AdUnifiedListeningPlay;

public class AdsUtils {

    public l_2 interstitialAdDetailCall;

    public static final String APP_ID =
            "YOUR_ADMOB_APP_ID";
    public final String INTERSTITIAL_DETAIL_CALL = "YOUR_INTERSTITIAL_AD_UNIT_ID";
    public static AdsUtils shareInstance;

    /**
     * The instance is created on the first call and reused afterwards.
     */
    public static AdsUtils getShareInstance() {

        if (shareInstance == null) {
            shareInstance = new AdsUtils();
        }
        return shareInstance;
    }

    /**
     * ct is null until init runs, and the two createUnified methods fail their null check on it
     * before then.
     */
    public Context ct;

    public void init(Context context) {
        ct = context;
        t.h0(context, APP_ID);
        interstitialAdDetailCall = new l_2(ct);
        interstitialAdDetailCall.d(INTERSTITIAL_DETAIL_CALL);
        interstitialAdDetailCall.c(new c_2() {
            @Override
            public void onAdClicked() {
            }

            @Override
            public void onAdClosed() {
                // The listener is notified before the reload is requested, so the caller's
                // continuation runs first.
                super.onAdClosed();
                if (adCloseListenerDetailCall != null) {
                    adCloseListenerDetailCall.onAdClose();
                }
                loadInterstitialAdCallDetail();
            }

            @Override
            public void onAdFailedToLoad(int i) {
                // No retry is scheduled here, so after a failure the next request only comes from
                // a close or from a show call that finds nothing ready.
                isReloadedDetailCall = false;
            }

            @Override
            public void onAdLeftApplication() {
            }

            @Override
            public void onAdLoaded() {
                isReloadedDetailCall = true;
            }

            @Override
            public void onAdOpened() {
            }
        });

        this.loadInterstitialAdCallDetail();
    }

    private boolean canShowInterstitialAdCallDetail() {
        // Before init the field is null, so this returns false and the show call falls back to
        // notifying the listener at once.
        return interstitialAdDetailCall != null && interstitialAdDetailCall.a();
    }


    private void loadInterstitialAdCallDetail() {
        boolean isLoading;
        l_2 interstitialAd = interstitialAdDetailCall;
        if (interstitialAd != null) {
            oo2 adManager = interstitialAd.a;
            if (adManager == null) {
                // A null inner field aborts with a NullPointerException instead of skipping the
                // load.
                throw new NullPointerException();
            } else {
                try {
                    // Counts as loading only when e is non-null and K() returns true; a
                    // RemoteException counts as not loading, so a request may still be sent.
                    isLoading = adManager.e != null && adManager.e.K();
                } catch (RemoteException e) {
                    f_2.h4("#007 Could not call remote method.", e);
                    isLoading = false;
                }
                // Only request a new ad when none is loading or loaded
                if (!isLoading && !interstitialAdDetailCall.a()) {
                    interstitialAdDetailCall.b(new e_2.a().a());
                }
            }
        }
    }

    /**
     * Starts false, becomes true on a successful load and false again on a failed one.
     */
    public boolean isReloadedDetailCall = false;

    public interface AdCloseListenerDetailCall {
        void onAdClose();
    }

    /**
     * Holds only the listener from the latest show call, and each call replaces it, so a close
     * notifies only that one.
     */
    public AdCloseListenerDetailCall adCloseListenerDetailCall;

    public void showInterstitialAdCallDetail(AdCloseListenerDetailCall adCloseListener) {
        this.adCloseListenerDetailCall = adCloseListener;
        if (canShowInterstitialAdCallDetail()) {
            interstitialAdDetailCall.f();
        } else {
            loadInterstitialAdCallDetail();
            // Called synchronously on this path, so the listener must be non-null here or this
            // throws.
            this.adCloseListenerDetailCall.onAdClose();
        }
    }


    /**
     * Needs ct, which init sets. Registration failures below are only logged, and loading still
     * goes ahead; when the loader itself can't be built, that is logged and nothing is loaded.
     */
    public void createUnifiedAdsHome(String id, AdUnifiedListening adUnifiedListening) {
        Context context = ct;
        Preconditions.checkNotNull(context, "context cannot be null");
        // Reads a static factory and stops with a NullPointerException when it is null, before any
        // listener is registered.
        ql2 clientFactory = dm2.j.b_4;
        lb adapterCreator = new lb();
        if (clientFactory == null) {
            throw new NullPointerException();
        }
        // The builder is cast to lm2 so that the registration and build calls below are available.
        lm2 builder = (lm2) new zl2(clientFactory, context, id, adapterCreator).b(context, false);

        try {
            // The same listener is wrapped twice, once in l5 and once in al2, and both wrappers
            // are registered with the builder.
            builder.q5(new l5(adUnifiedListening));
        } catch (RemoteException e) {
            f_2.a4("Failed to add google native ad listener", e);
        }
        try {
            builder.x1(new al2(adUnifiedListening));
        } catch (RemoteException e) {
            f_2.a4("Failed to set AdListener.", e);
        }

        try {
            d_2 adLoader = new d_2(context, builder.V5());
            // Exactly one load is requested per call, and no handle to the loader is kept.
            adLoader.a(new e_2.a().a());
        } catch (RemoteException e) {
            f_2.O3("Failed to build AdLoader.", e);
        }


    }


    /**
     * Follows the same steps and failure handling as createUnifiedAdsHome, differing only in the
     * listener type, and it likewise needs ct from init.
     */
    public void createUnifiedAdsDetail(String id, AdUnifiedListeningPlay adUnifiedListening) {
        Context context = ct;
        Preconditions.checkNotNull(context, "context cannot be null");
        ql2 clientFactory = dm2.j.b_4;
        lb adapterCreator = new lb();
        if (clientFactory == null) {
            throw new NullPointerException();
        }
        lm2 builder = (lm2) new zl2(clientFactory, context, id, adapterCreator).b(context, false);

        try {
            builder.q5(new l5(adUnifiedListening));
        } catch (RemoteException e) {
            f_2.a4("Failed to add google native ad listener", e);
        }
        try {
            builder.x1(new al2(adUnifiedListening));
        } catch (RemoteException e) {
            f_2.a4("Failed to set AdListener.", e);
        }

        try {
            d_2 adLoader = new d_2(context, builder.V5());
            adLoader.a(new e_2.a().a());
        } catch (RemoteException e) {
            f_2.O3("Failed to build AdLoader.", e);
        }


    }


}

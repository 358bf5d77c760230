/* Stand-in for the ads SDK (shrunk names), not the real one: serves a test ad for every request. */
package b.i.b.d.a;

/** The ad listener: told when an ad loads, fails, opens, closes or is clicked. */
public class c_2 {
    public void onAdClicked() {}
    public void onAdClosed() {}
    public void onAdFailedToLoad(int errorCode) {}
    public void onAdLeftApplication() {}
    public void onAdLoaded() {}
    public void onAdOpened() {}
}

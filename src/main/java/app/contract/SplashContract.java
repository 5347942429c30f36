package app.contract;

/** What the splash screen asks of its presenter (SplashPresenter). */
public interface SplashContract {
    void onPause();

    void fetchCountry();

    void startAds();

    void reportDeviceInfo();

    void goToMain();

    boolean checkFirstRun();

    void resetDailyCounters();
}

package app.contract;

/** The splash screen as its presenter sees it (WelcomeActivity). */
public interface SplashView {
}

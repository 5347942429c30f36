package app.model;

/** The splash screen's model; SplashPresenter only constructs it. */
public class SplashModel {
}

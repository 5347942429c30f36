package app.contract;

/** The pay screen (PayActivity), as its presenter receives it. */
public interface PayView {
}

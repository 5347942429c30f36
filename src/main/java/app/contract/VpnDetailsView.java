package app.contract;

/** The details screen as its presenter sees it (the screen names it contract.ReportHost). */
public interface VpnDetailsView {
}

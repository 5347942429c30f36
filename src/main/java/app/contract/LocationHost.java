package app.contract;

/** The location screen as its presenter sees it (also named contract.LocationHost and location.LocationHost). */
public interface LocationHost {
}

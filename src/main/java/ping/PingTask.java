package ping;

import com.garvira.fastvpn.bean.VpsBean;

import java.net.InetAddress;

/**
 * Measures the round trip to one server's host and stores it with setPing(ms); a host that does
 * not answer within a second, or cannot be resolved, gets 1000, which the app treats as a timeout.
 */
public class PingTask implements Runnable {
    public static final int TIMEOUT_MS = 1000;

    public final VpsBean.ServersBean server;

    public PingTask(VpsBean.ServersBean server) {
        this.server = server;
    }

    @Override
    public void run() {
        // Stays 1000 unless the host answers in time.
        float ping = TIMEOUT_MS;
        try {
            InetAddress address = InetAddress.getByName(server.getHost());
            long start = System.nanoTime();
            // isReachable may use ICMP or a TCP connect to the echo port, so the time includes
            // that setup.
            if (address.isReachable(TIMEOUT_MS)) {
                long ms = (System.nanoTime() - start) / 1_000_000L;
                // Capped at 1000: a 1 003 ms answer still records 1000.
                ping = Math.min(ms, TIMEOUT_MS);
            }
        } catch (Exception e) {
            // unknown host or no route: counted as a timeout
        }
        server.setPing(ping);
    }
}

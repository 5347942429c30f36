/*
 * Lists servers in a RecyclerView, each row showing the group name as the country, a flag, a
 * signal icon from ping, and a selection mark. The flag is the bean's own bitmap when present;
 * otherwise it is built from the group name by DrawerHelper. Each row view gets a ClickListener
 * built from its holder, and the holder exposes this adapter through its adapter field. That gives
 * the listener access to servers, pingDialog and premium.
 */
package app.ui.list;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.garvira.fastvpn.R;
import com.garvira.fastvpn.bean.VpsBean;

import app.dialog.ConnectDialog;

import app.purchase.DrawerHelper;

import app.ui.listener.ClickListener;

import java.util.List;

public class ServerAdapter extends RecyclerView.Adapter {

    public ImageView fastServerIcon;
    public int selectedIndex = 0;
    public Context context;

    public ConnectDialog pingDialog;
    public List<VpsBean.ServersBean> servers;
    public boolean premium;

    /**
     * showFlag is stored as premium and listener as pingDialog; the server list is kept as given,
     * not copied.
     */
    public ServerAdapter(Context context, List<VpsBean.ServersBean> servers,
                         boolean showFlag, ConnectDialog listener) {
        this.context = context;
        this.pingDialog = listener;
        this.servers = servers;
        this.premium = showFlag;

    }

    @Override
    public int getItemCount() {
        return servers.size();
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {

        ServerViewHolder serverViewHolder = (ServerViewHolder) holder;
        VpsBean.ServersBean serversBean = servers.get(position);
        String groupName = serversBean.getGroup_name();

        serverViewHolder.country.setText(groupName);
        if (serversBean.getFlag() == null) {
            // Used only when the bean carries no bitmap of its own.
            serverViewHolder.flag.setImageBitmap(DrawerHelper.getFlagBitmap(groupName, context));
        } else {
            serverViewHolder.flag.setImageBitmap(serversBean.getFlag());
        }

        //按延迟显示信号强度
        if (serversBean.getPing() <= 300) {
            // Ping up to and including 300 gives signal3, 301 to 600 gives signal2, and higher
            // gives signal1; for example, 450 shows signal2, and zero or negative shows signal3.
            serverViewHolder.signal.setImageResource(R.mipmap.signal3);
        } else if (serversBean.getPing() <= 600) {
            serverViewHolder.signal.setImageResource(R.mipmap.signal2);
        } else {
            serverViewHolder.signal.setImageResource(R.mipmap.signal1);
        }
        // Set on every bind so a recycled row never keeps the previous server's mark.
        serverViewHolder.select.setImageResource(serversBean.isSelect() ? R.mipmap.select : R.mipmap.normal);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(context).inflate(R.layout.item_change, parent, false);
        ServerViewHolder holder = new ServerViewHolder(itemView);
        return holder;

    }

    public class ServerViewHolder extends RecyclerView.ViewHolder {
        public static final int DEFAULT_VALUE = 0;
        /**
         * Ties each holder to its outer adapter so code holding only the holder can reach the
         * adapter's data.
         */
        public final ServerAdapter adapter = ServerAdapter.this;
        public ImageView signal;
        public TextView country;
        public ImageView flag;
        public ImageView select;

        public ServerViewHolder(View view) {
            super(view);
            signal = (ImageView) view.findViewById(R.id.signal);
            country = (TextView) view.findViewById(R.id.country);
            flag = (ImageView) view.findViewById(R.id.flag);
            select = (ImageView) view.findViewById(R.id.select);
            // One listener per row view, created with the holder rather than on each bind.
            view.setOnClickListener(new ClickListener(this));
        }
    }
}

/*
 * Shows a list of PayBean items in a RecyclerView; each row gets an icon, a title, content text
 * and a background drawable, all taken from its bean. The constructor stores the given list
 * without copying and builds the LayoutInflater once from the context. onCreateViewHolder uses
 * that inflater, and onBindViewHolder reads the bean at the row's position.
 */
package app.ui.list;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.garvira.fastvpn.R;
import com.garvira.fastvpn.bean.PayBean;

import java.util.List;

public class PayAdapter extends RecyclerView.Adapter {

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

        // attachToRoot is false, so RecyclerView attaches the inflated row.
        View itemView = inflater.inflate(R.layout.item_pay, parent, false);
        PayViewHolder payViewHolder = new PayViewHolder(itemView);
        return payViewHolder;
    }

    @Override
    public int getItemCount() {
        return pays.size();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {

        PayViewHolder payViewHolder = (PayViewHolder) holder;
        PayBean payBean = pays.get(position);
        payViewHolder.headImage.setImageResource(payBean.getImageResource());
        payViewHolder.title.setText(payBean.getTitle());
        payViewHolder.content.setText(payBean.getContent());
        // getBannerBg must return a drawable resource id, which context resolves each time a row
        // binds.
        payViewHolder.layout.setBackground(context.getDrawable(payBean.getBannerBg()));

    }

    @Override
    public long getItemId(int position) {
        // The id equals the position, so an item's id changes if it moves in the list.
        return position;
    }

    public LayoutInflater inflater;
    public Context context;

    public PayAdapter(List<PayBean> pays, Context context) {
        this.pays = pays;
        this.context = context;
        this.inflater = LayoutInflater.from(context);
    }


    /**
     * Row count and binding both read this list directly, so it must not be null.
     */
    public List<PayBean> pays;
    public static class PayViewHolder extends RecyclerView.ViewHolder {

        public ImageView headImage;////////控件
        public TextView title;////////////标题
        public TextView content;//////////内容

        public LinearLayout layout;//////背景布局

        /**
         * The four views are found once here, so binding does no view lookups.
         */
        public PayViewHolder(@NonNull View view) {
            super(view);
            headImage = (ImageView) view.findViewById(R.id.pay_headimg);
            title = (TextView) view.findViewById(R.id.pay_title);
            content = (TextView) view.findViewById(R.id.pay_content);
            layout = (LinearLayout) view.findViewById(R.id.pay_lay);
        }
    }
}

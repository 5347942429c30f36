package app.contract;

import android.view.ViewGroup;
import android.widget.RadioGroup;

import com.garvira.fastvpn.bean.PayBean;

import java.util.List;

/** The pay screen's presenter (PayPresenter), as the pay screen calls it. */
public interface PayContract {

    void connectBilling();

    void purchase(boolean freeTrial, int position);

    String formatPrice(String price);

    int selectBanner(RadioGroup radioGroup, int position, List<PayBean> banners);

    void initBanners(List<PayBean> banners, ViewGroup radioContainer);
}

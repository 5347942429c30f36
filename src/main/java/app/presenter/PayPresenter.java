/*
 * Drives the subscription screen: it connects to billing, starts a purchase for a chosen plan,
 * formats the yearly price as a per-month figure, and builds the banner list with one indicator
 * radio button per banner. initBanners fills radioIds, and selectBanner indexes into that list, so
 * banners must be initialised before any banner is selected. Purchases go through the shared
 * BillingHelp, whose readiness flags choose between re-querying purchases and launching a SKU
 * lookup.
 */
package app.presenter;

import android.app.Activity;
import android.content.Context;
import android.os.Build;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import app.contract.PayContract;
import app.contract.PayView;

import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.SkuDetailsParams;
import com.garvira.fastvpn.R;
import com.garvira.fastvpn.bean.PayBean;
import com.garvira.fastvpn.utils.BillingHelp;
import com.garvira.fastvpn.view.activity.PayActivity;

import app.purchase.PurchaseLauncher;
import app.purchase.StatusBarUtils;

import app.strings.StringHelper;
import app.format.TextFormatter;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class PayPresenter implements PayContract {
    public Context context;

    /**
     * The view must be a PayActivity, because it is cast to store this presenter.
     */
    public PayPresenter(PayView view, Context context) {
        ((PayActivity) view).presenter = this;
        this.context = context;
    }

    /**
     * Generated view ids of the indicator buttons, in banner order; selectBanner uses the banner
     * position as the index.
     */
    public List<Integer> radioIds = new ArrayList<>();

    @Override
    public void connectBilling() {
        BillingHelp billingHelp = BillingHelp.InstanceHolder.instance;
        // Purchases are queried only while billing is not marked ready; once it is ready this does
        // nothing.
        if (!billingHelp.billingReady) {
            billingHelp.queryPurchases();
        }
    }

    @Override
    public void purchase(boolean freeTrial, final int position) {
        BillingHelp billingHelp = BillingHelp.InstanceHolder.instance;
        // Nothing happens until billing is marked ready; if the client itself has since lost its
        // connection, purchases are queried again instead of buying.
        if (billingHelp.billingReady) {
            Activity activity = (Activity) context;
            if (!billingHelp.billingClient.isReady()) {
                billingHelp.queryPurchases();
            } else {
                ArrayList<String> strings = new ArrayList<>();
                String orderId;
                // Position 0 picks the yearly plan and any other position the monthly plan, in
                // both the trial and the paid set of SKU ids.
                if (freeTrial) {
                    if (position == 0) {
                        orderId = "3daysfree_yearlypay";
                    } else {
                        orderId = "3daysfree_monthlypay";
                    }
                } else {
                    if (position == 0) {
                        orderId = "year_subscription";
                    } else {
                        orderId = "monthlypayment_super";
                    }
                }
                // The chosen id is kept on the shared BillingHelp so that it is available once the
                // asynchronous SKU query returns.
                billingHelp.orderId = orderId;
                strings.add(orderId);
                ArrayList<String> skuList = new ArrayList<>(strings);
                BillingClient billingClient = billingHelp.billingClient;
                PurchaseLauncher launcher = new PurchaseLauncher(billingHelp, activity);
                // Only the one chosen SKU is queried as a "subs" product; PurchaseLauncher
                // receives the details for the activity.
                billingClient.querySkuDetailsAsync(SkuDetailsParams.newBuilder().setSkusList(skuList).setType("subs").build(), launcher);
            }
        }
    }

    @Override
    public String formatPrice(String price) {
        Pattern pattern = Pattern.compile("[\\d.]+");
        // Commas are removed first so that a price such as "1,199.99" is read as a single number.
        price = price.replaceAll(",", "");
        Matcher matcher = pattern.matcher(price);
        BillingHelp billingHelp = BillingHelp.InstanceHolder.instance;
        // Every result starts with a line such as "Save  40%" built from the shared discount
        // percentage.
        String discountPercent = TextFormatter.joinWith(StringHelper.newBuilder("Save  "), billingHelp.discountPercent, "%\n");
        // When no digits are found, the yearly price from BillingHelp is shown instead of a
        // monthly figure.
        if (!matcher.find()) {
            return StringHelper.newBuilder(discountPercent)
                    .append(context.getResources().getString(R.string.pay_years, billingHelp.getPrice(true)))
                    .toString();
        }
        String num = matcher.group();
        if (TextUtils.isEmpty(num)) {
            return StringHelper.newBuilder(discountPercent)
                    .append(context.getResources().getString(R.string.pay_years, billingHelp.getPrice(true)))
                    .toString();
        }
        try {
            double yearPriceDouble = Double.parseDouble(num);
            // The yearly amount is divided by 12 and truncated to two places: 1199.99 / 12 =
            // 99.999… gives 99.99, while 99.6 / 12 gives 8.3 and is printed as "8.3".
            double monthPriceDouble = new BigDecimal(yearPriceDouble / 12.0d).setScale(2, RoundingMode.DOWN).doubleValue();
            return discountPercent + context.getResources().getString(R.string.pay_month2, String.valueOf(monthPriceDouble));
        } catch (NumberFormatException e) {
            return StringHelper.newBuilder(discountPercent)
                    .append(context.getResources().getString(R.string.pay_years, BillingHelp.InstanceHolder.instance.getPrice(true)))
                    .toString();
        }
    }

    @Override
    public int selectBanner(RadioGroup radioGroup, int position, List<PayBean> banners) {
        // Throws if position is outside the ids created by initBanners.
        radioGroup.check(radioIds.get(position));
        int colorResId = banners.get(position).getColor();

        // From API 23 the theme-aware Context.getColor is used; older devices read the colour
        // through Resources.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            StatusBarUtils.setStatusBarColor(context, context.getColor(colorResId));
        } else {
            StatusBarUtils.setStatusBarColor(context, context.getResources().getColor(colorResId));
        }

        return colorResId;
    }

    @Override
    public void initBanners(List<PayBean> banners, ViewGroup radioContainer) {
        banners.add(new PayBean(R.mipmap.fast, "Fast", "Up to 100Mb/s bandwidth to explore the world", R.color.pay_banner1, R.drawable.bg_pay_banner_1));
        banners.add(new PayBean(R.mipmap.safe, "Secure", "Transfer obfuscate traffic via encrypted funnel", R.color.pay_banner2, R.drawable.bg_pay_banner_2));
        banners.add(new PayBean(R.mipmap.download, "Unlimited", "Get unlimited bandwidth,speed and traffic", R.color.pay_banner3, R.drawable.bg_pay_banner_3));
        banners.add(new PayBean(R.mipmap.log, "No Logs", "We will never store as share your access log", R.color.pay_banner4, R.drawable.bg_pay_banner_4));
        banners.add(new PayBean(R.mipmap.anonymity, "Anonymous", "Hide your IP,Anonymous surfing", R.color.pay_banner5, R.drawable.bg_pay_banner_5));
        banners.add(new PayBean(R.mipmap.crown, "VIP Servers", "100+ servers around the world", R.color.pay_banner6, R.drawable.bg_pay_banner_6));
        banners.add(new PayBean(R.mipmap.banad, "Remove Ads", "Have fun surfing without annoying ads", R.color.pay_banner7, R.drawable.bg_pay_banner_7));
        // 动态添加指示器
        for (int i = 0; i < banners.size(); i++) {
            RadioButton radioButton = new RadioButton(context);
            RadioGroup.LayoutParams layoutParams = new RadioGroup.LayoutParams(20, 20);
            layoutParams.setMargins(10, 10, 10, 10);
            radioButton.setLayoutParams(layoutParams);
            radioButton.setButtonDrawable(R.drawable.bg_indicator);
            radioButton.setGravity(Gravity.CENTER);
            // Indicators are disabled so the user cannot tap them; they change only through
            // selectBanner.
            radioButton.setEnabled(false);
            radioButton.setBackground(context.getResources().getDrawable(R.drawable.bg_indicator));

            int id = View.generateViewId();
            radioButton.setId(id);
            // The first indicator starts checked to match the first banner shown.
            if (i == 0) {
                radioButton.setChecked(true);
            }
            radioIds.add(id);
            radioContainer.addView(radioButton);
        }
    }
}

/*
 * Subscription purchase screen. It records the opening time in preferences, fills the price labels
 * from the BillingHelp singleton, registers itself as billing listener and asks PayPresenter to
 * connect billing. The year or month radio pair is pre-checked from the config's subscribePlan. A
 * ViewPager2 of banners built by the presenter reports each selected page back to the presenter,
 * and the returned value becomes the status bar color. onDestroy detaches the billing listener.
 */
package com.garvira.fastvpn.view.activity;

import android.annotation.SuppressLint;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.viewpager2.widget.ViewPager2;

import app.presenter.PayPresenter;
import app.purchase.ConfigManager;
import app.purchase.PrefsHolder;
import app.ui.BaseActivity;
import app.ui.listener.ClickListener;
import app.ui.listener.PayClickListener;
import app.ui.listener.PayMonthlyCheckedListener;
import app.ui.listener.PayYearlyCheckedListener;

import app.contract.PayContract;
import app.contract.PayView;

import com.garvira.fastvpn.R;
import com.garvira.fastvpn.bean.PayBean;
import com.garvira.fastvpn.utils.BillingHelp;

import app.ui.list.PayAdapter;

import java.util.ArrayList;
import java.util.List;

public class PayActivity extends BaseActivity implements BillingHelp.BillingListener, PayView {
    private final static int DEFAULT_VALUE = -1;
    public RadioGroup itemGroup;
    public List<PayBean> payBeans = new ArrayList<>();
    /**
     * Starts at -1, which makes getStatusBarColor fall back to pay_banner1. After a page is
     * selected it holds what selectBanner returned, which getStatusBarColor then uses directly as
     * the color.
     */
    public int selectedPosition = DEFAULT_VALUE;
    public RadioButton yearOption;
    public RadioButton monthOption;
    public RadioButton monthTextOption;
    public RadioButton yearTextOption;
    public PayContract presenter;
    public Button freeButton;
    public int subscribePlan;

    @Override
    public int getStatusBarColor() {
        return selectedPosition == -1 ? R.color.pay_banner1 : selectedPosition;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_pay;
    }

    @Override
    public void initViews() {
        // The presenter must exist before updatePriceTexts runs, because that method calls
        // presenter.formatPrice.
        presenter = new PayPresenter(this, this);
        PrefsHolder prefs = PrefsHolder.Holder.instance;
        long currentTimeMillis = System.currentTimeMillis();
        // The current time is written under "lastSubsInterval" each time the screen opens. apply()
        // writes asynchronously.
        prefs.editor.putLong("lastSubsInterval", currentTimeMillis).apply();
        itemGroup = findViewById(R.id.item_group);
        ImageView closeButton = findViewById(R.id.pay_close);
        ViewPager2 viewPager2 = findViewById(R.id.pay_viewpager);
        viewPager2.setOffscreenPageLimit(3);
        monthOption = findViewById(R.id.pay_month);
        yearOption = findViewById(R.id.pay_year);
        monthTextOption = findViewById(R.id.pay_month_txt);
        yearTextOption = findViewById(R.id.pay_year_txt);
        Button payButton = findViewById(R.id.pay_btn);
        freeButton = findViewById(R.id.pay_free);
        updatePriceTexts();

        BillingHelp instance = BillingHelp.InstanceHolder.instance;
        // The listener is set before connectBilling, so callbacks raised while connecting reach
        // this activity.
        instance.listener = this;
        presenter.connectBilling();
        payButton.setOnClickListener(new PayClickListener(this, 0));
        freeButton.setOnClickListener(new ClickListener(this));

        subscribePlan = ConfigManager.Holder.instance.getConfig().getSubscribePlan();
        // Plan 0 checks both year buttons and plan 1 both month buttons. Any other value leaves
        // all four unchecked. The trial days use the yearly figure only for plan 0.
        yearOption.setChecked(subscribePlan == 0);
        monthOption.setChecked(subscribePlan == 1);
        yearTextOption.setChecked(subscribePlan == 0);
        monthTextOption.setChecked(subscribePlan == 1);
        freeButton.setText(getResources().getString(R.string.free, instance.getTrialDays(subscribePlan == 0)));

        closeButton.setOnClickListener(new PayClickListener(this, 1));
        SubscibeActivity.shouldRefresh = false;
        // initBanners fills payBeans and itemGroup before the adapter below is created over that
        // same list.
        presenter.initBanners(payBeans, itemGroup);

        PayAdapter adapter = new PayAdapter(payBeans, this);
        viewPager2.setAdapter(adapter);
        ViewPager2.OnPageChangeCallback callback = new ViewPager2.OnPageChangeCallback() {
            @Override
            public void onPageSelected(int position) {
                // The presenter updates the indicator group for the new page and returns the value
                // stored as selectedPosition.
                selectedPosition = presenter.selectBanner(itemGroup, position, payBeans);
            }
        };
        // Registers the page callback with the pager.
        viewPager2.registerOnPageChangeCallback(callback);
        // Listeners are attached after the initial setChecked calls, so the pre-selection does not
        // trigger them. Code 0 goes to both year buttons and code 1 to both month buttons.
        yearTextOption.setOnCheckedChangeListener(new PayMonthlyCheckedListener(this, 0));
        yearOption.setOnCheckedChangeListener(new PayYearlyCheckedListener(this, 0));
        monthOption.setOnCheckedChangeListener(new PayMonthlyCheckedListener(this, 1));
        monthTextOption.setOnCheckedChangeListener(new PayYearlyCheckedListener(this, 1));
    }

    /**
     * Month labels combine the "one" string and the monthly price (getPrice(false)), and the price
     * with "pay_month". Year labels use the "twelve" string with the yearly price
     * (getPrice(true)), and a presenter-formatted yearly price.
     */
    @SuppressLint("SetTextI18n")
    public final void updatePriceTexts() {
        BillingHelp instance = BillingHelp.InstanceHolder.instance;
        final String yearlyPrice = instance.getPrice(true);
        monthTextOption.setText(getString(R.string.one) + instance.getPrice(false));
        yearTextOption.setText(getString(R.string.twelve) + yearlyPrice);
        monthOption.setText(instance.getPrice(false) + getString(R.string.pay_month));
        yearOption.setText(presenter.formatPrice(yearlyPrice));
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The singleton's listener is cleared so billing callbacks no longer reach this destroyed
        // activity.
        BillingHelp.InstanceHolder.instance.listener = null;
    }
}

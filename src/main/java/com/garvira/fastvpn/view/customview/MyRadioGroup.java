/*
 * Blocks direct switching of the radio buttons while the VPN is in use. In the NOT_CONNECTED or
 * CONNECT_FAIL states, touches go through the normal RadioGroup path. In any other state, the
 * group takes the touch itself and records which button lies under it. If that button is not the
 * checked one, a ProtocolDialog opens. onServerSelected then checks the recorded button and
 * toggles the connection.
 */
package com.garvira.fastvpn.view.customview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import callback.ServerSelectListener;

import com.module.vpncore.VpnHelper;
import com.module.vpncore.base.VPN;
import com.garvira.fastvpn.MyApplication;

import app.dialog.ProtocolDialog;

public class MyRadioGroup extends RadioGroup implements ServerSelectListener {

    /**
     * Holds a RadioButton view id, from getCheckedRadioButtonId or getId, because that is what
     * check() expects.
     */
    public int selectedIndex;
    public ProtocolDialog confirmDialog;

    public MyRadioGroup(Context context, AttributeSet attrs) {
        super(context, attrs);

        confirmDialog = new ProtocolDialog(getContext(), this);

    }

    @Override
    public void onServerListChanged() {

    }

    @Override
    public void onServerSelected() {
        // The button is checked before the connection is toggled.
        this.check(selectedIndex);
        ((VpnHelper) MyApplication.instance.vpnHelper).toggleConnection();
    }

    @Override
    public void onServerSelectCancelled() {

    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        RadioButton radioButton;
        if (((VpnHelper) MyApplication.instance.vpnHelper).getState().equals(VPN.VPNState.NOT_CONNECTED)
                || ((VpnHelper) MyApplication.instance.vpnHelper).getState().equals(VPN.VPNState.CONNECT_FAIL)) {
            return super.onInterceptTouchEvent(ev);
        }
        int childCount = getChildCount();
        // Starting from the checked id means a touch outside every button opens no dialog.
        selectedIndex = getCheckedRadioButtonId();
        int i = 0;
        while (true) {
            if (i >= childCount) {
                break;
            }
            // Every child must be a RadioButton for this cast. The event's coordinates and the
            // child's bounds share the group's frame.
            radioButton = (RadioButton) getChildAt(i);
            int x = (int)ev.getX();
            int y = (int)ev.getY();
            int left = radioButton.getLeft();
            int right =  radioButton.getRight();
            int top = radioButton.getTop();
            int bottom =  radioButton.getBottom();

            // Strict bounds, so a touch on a shared edge matches no button and selectedIndex stays
            // the checked button.
            if (x < right && x > left && y > top  && y < bottom) {
                selectedIndex = radioButton.getId();
                break;
            }

            i++;
        }
        if (getCheckedRadioButtonId() != selectedIndex) {
            confirmDialog.show();
        }

        // Returning true makes this group take the whole gesture, so the buttons never receive it.
        // The dialog is therefore shown at most once per gesture, on its first event.
        return true;
    }
}

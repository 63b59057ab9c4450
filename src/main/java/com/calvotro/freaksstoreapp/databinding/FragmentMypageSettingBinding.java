/*
 * Holds typed references to a layout with fourteen switches, an all-off button and a progress bar,
 * plus the MyPageSettingViewModel variable. The constructor only stores the views it is handed.
 * FragmentMypageSettingBindingImpl maps those views from the inflated hierarchy and implements
 * setViewModel. It also keeps the switches and progress bar in step with the model.
 */
package com.calvotro.freaksstoreapp.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ProgressBar;
import android.widget.Switch;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.calvotro.freaksstoreapp.ui.main.mypage.MyPageSettingViewModel;

public abstract class FragmentMypageSettingBinding extends ViewDataBinding {

    @NonNull
    public final Button allOffButton;

    @NonNull
    public final Switch ameDivStore;

    @NonNull
    public final Switch aresense;

    @NonNull
    public final Switch daytonaML;

    @NonNull
    public final Switch firsthand;

    @NonNull
    public final Switch freada;

    @NonNull
    public final Switch freaksStore;

    @NonNull
    public final Switch mensMl;

    @NonNull
    public final Switch newsLetterSwitch;

    @NonNull
    public final Switch pRoomTheWorld;

    @NonNull
    public final ProgressBar progress;

    @NonNull
    public final Switch publux;

    @NonNull
    public final Switch sendDM;

    @NonNull
    public final Switch sendDirectMail;

    @NonNull
    public final Switch vitamixDivStore;

    @NonNull
    public final Switch womenMl;

    /**
     * Written by setViewModel in the subclass and returned by getViewModel; stays null until a
     * model is set.
     */
    @Bindable
    public MyPageSettingViewModel mViewModel;

    public FragmentMypageSettingBinding(Object _bindingComponent, View _root,
        Button allOffButton, Switch ameDivStore, Switch aresense, Switch daytonaML,
        Switch firsthand, Switch freada, Switch freaksStore, Switch mensMl,
        Switch newsLetterSwitch, Switch pRoomTheWorld, ProgressBar progress, Switch publux,
        Switch sendDM, Switch sendDirectMail, Switch vitamixDivStore, Switch womenMl) {
        // Three observable slots are reserved, one each for the mail, dm and isLoading LiveData,
        // which the subclass registers at indexes 0 to 2.
        super(_bindingComponent, _root, 3);
        this.allOffButton = allOffButton;
        this.ameDivStore = ameDivStore;
        this.aresense = aresense;
        this.daytonaML = daytonaML;
        this.firsthand = firsthand;
        this.freada = freada;
        this.freaksStore = freaksStore;
        this.mensMl = mensMl;
        this.newsLetterSwitch = newsLetterSwitch;
        this.pRoomTheWorld = pRoomTheWorld;
        this.progress = progress;
        this.publux = publux;
        this.sendDM = sendDM;
        this.sendDirectMail = sendDirectMail;
        this.vitamixDivStore = vitamixDivStore;
        this.womenMl = womenMl;
    }

    /**
     * Implementations store the model, mark it dirty and request a rebind. Passing null detaches
     * it: on the next pass the switches read as unchecked, the progress bar is hidden and clicks
     * do nothing.
     */
    public abstract void setViewModel(@Nullable MyPageSettingViewModel viewModel);

    /**
     * Returns whatever was last set, possibly null, without starting any binding work.
     */
    @Nullable
    public MyPageSettingViewModel getViewModel() {
        return mViewModel;
    }

}

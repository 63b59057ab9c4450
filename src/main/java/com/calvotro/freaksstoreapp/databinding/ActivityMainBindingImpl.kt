/*
 * Binds a MainViewModel to the main activity layout. It observes eight LiveData fields of the view
 * model and turns their values into toolbar visibility, rank label text and color, point text, and
 * the visibility of the notification icon and badge. A field change, a new view model or
 * invalidateAll sets a bit in mDirtyFlags and requests a rebind. executeBindings then takes and
 * clears those bits under the object lock, re-reads only the fields whose bits are set, and pushes
 * the results to the views. mDirtyFlags is the shared state, so every writer changes it inside
 * synchronized(this).
 */
package com.calvotro.freaksstoreapp.databinding

import android.util.SparseIntArray
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding
import androidx.databinding.adapters.TextViewBindingAdapter
import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import com.calvotro.freaksstoreapp.R
import com.calvotro.freaksstoreapp.db.remote.model.response.Rank
import com.calvotro.freaksstoreapp.ui.main.MainViewModel
import com.google.android.material.appbar.AppBarLayout
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.mikhaellopez.circleview.CircleView

/**
 * Slot 0 of bindings is the root layout and slots 1 to 7 are the views that carry binding
 * expressions. Slots 8 to 16 come from the ids in sViewsWithIds. Each cast reads the slot that
 * mapBindings filled for that view.
 */
class ActivityMainBindingImpl private constructor(
    root: View,
    bindingComponent: DataBindingComponent?,
    bindings: Array<Any?>
) :
    ActivityMainBinding(
        bindingComponent,
        root,
        bindings[1] as AppBarLayout,
        bindings[12] as ImageView,
        bindings[14] as BottomNavigationView,
        bindings[16] as View,
        bindings[13] as TextView,
        bindings[10] as ImageView,
        bindings[9] as ImageView,
        bindings[11] as ImageView,
        bindings[2] as ImageView,
        bindings[3] as CircleView,
        bindings[7] as TextView,
        bindings[6] as TextView,
        bindings[5] as ConstraintLayout,
        bindings[8] as Toolbar
    ) {

    /**
     * The count of 17 must be larger than every index used in the bindings array, which here runs
     * from 0 to 16, including the indexes from sViewsWithIds.
     */
    constructor(root: View, bindingComponent: DataBindingComponent?) :
        this(root, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, root, 17, null, sViewsWithIds))

    // views
    @JvmField
    val mboundView4: ImageView
    // bits 0-7: observed LiveData fields, bit 8: viewModel, bit 9: invalidate all
    @JvmField
    var mDirtyFlags: Long = -1

    /**
     * Clears the tags on the bound views and ties this binding to the root with setRootTag. It
     * ends with invalidateAll so that the first executeBindings runs every branch.
     */
    init {
        this.appBar.setTag(null)
        this.iconNotification.setTag(null)
        val constraintLayout2 = bindings[0] as ConstraintLayout
        constraintLayout2.setTag(null)
        mboundView4 = bindings[4] as ImageView
        mboundView4.setTag(null)
        this.notificationBadge.setTag(null)
        this.point.setTag(null)
        this.rank.setTag(null)
        this.rankZone.setTag(null)
        setRootTag(root)
        invalidateAll()
    }

    /**
     * Replaces the flags with the single bit 0x200 instead of OR-ing it in. Every group mask in
     * executeBindings contains 0x200, so this one bit makes each field be re-read and each view be
     * set.
     */
    override fun invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x200L
        }
        requestRebind()
    }

    /**
     * True while any field, view-model or invalidate bit is waiting. executeBindings is the only
     * place that resets the word to 0.
     */
    override fun hasPendingBindings(): Boolean {
        synchronized(this) {
            return mDirtyFlags != 0L
        }
    }

    /**
     * Returns false for any id other than 37, which tells the caller that this layout has no such
     * variable. The cast throws if the value given for 37 is neither a MainViewModel nor null.
     */
    override fun setVariable(variableId: Int, variable: Any?): Boolean {
        var variableSet: Boolean = true
        // binding variable id of viewModel
        if (37 == variableId) {
            setViewModel(variable as MainViewModel?)
        } else {
            variableSet = false
        }
        return variableSet
    }

    /**
     * Bit 0x100 is in every group mask of executeBindings. Swapping the view model therefore
     * re-reads all eight fields and moves each LiveData observation to the new model's objects.
     * notifyPropertyChanged(37) informs observers of this binding's own viewModel property.
     */
    override fun setViewModel(ViewModel: MainViewModel?) {
        this.mViewModel = ViewModel
        synchronized(this) {
            mDirtyFlags = mDirtyFlags or 0x100L
        }
        notifyPropertyChanged(37)
        super.requestRebind()
    }

    /**
     * Called when a LiveData registered through updateLiveDataRegistration changes. localFieldId
     * is the slot passed at registration, 0 to 7, and maps to dirty bits 0x1 to 0x80. A true
     * result means a bit was set and a rebind is wanted; an unknown slot returns false.
     */
    public override fun onFieldChange(localFieldId: Int, `object`: Any?, fieldId: Int): Boolean {
        when (localFieldId) {
            0 -> {
                return onChangeViewModelIsExistNotification(`object` as MutableLiveData<Boolean>?, fieldId)
            }
            1 -> {
                return onChangeViewModelRank(`object` as MutableLiveData<Rank>?, fieldId)
            }
            2 -> {
                return onChangeViewModelRankBackgroundColor(`object` as MutableLiveData<Int>?, fieldId)
            }
            3 -> {
                return onChangeViewModelToolbarVisibility(`object` as MutableLiveData<Int>?, fieldId)
            }
            4 -> {
                return onChangeViewModelSholdShownRankLabel(`object` as MutableLiveData<Boolean>?, fieldId)
            }
            5 -> {
                return onChangeViewModelPoint(`object` as MutableLiveData<String>?, fieldId)
            }
            6 -> {
                return onChangeViewModelIsShownHomeScreen(`object` as MediatorLiveData<Boolean>?, fieldId)
            }
            7 -> {
                return onChangeViewModelMIsLogined(`object` as MutableLiveData<Boolean>?, fieldId)
            }
        }
        return false
    }

    /**
     * Each onChange helper acts only on fieldId 0, meaning the whole value changed, by OR-ing in
     * its own bit. Any other fieldId returns false and leaves the flags alone.
     */
    private fun onChangeViewModelIsExistNotification(ViewModelIsExistNotification: MutableLiveData<Boolean>?, fieldId: Int): Boolean {
        when (fieldId) {
            0 -> {
                synchronized(this) {
                    mDirtyFlags = mDirtyFlags or 0x1L
                }
                return true
            }
        }
        return false
    }

    private fun onChangeViewModelRank(ViewModelRank: MutableLiveData<Rank>?, fieldId: Int): Boolean {
        when (fieldId) {
            0 -> {
                synchronized(this) {
                    mDirtyFlags = mDirtyFlags or 0x2L
                }
                return true
            }
        }
        return false
    }

    private fun onChangeViewModelRankBackgroundColor(ViewModelRankBackgroundColor: MutableLiveData<Int>?, fieldId: Int): Boolean {
        when (fieldId) {
            0 -> {
                synchronized(this) {
                    mDirtyFlags = mDirtyFlags or 0x4L
                }
                return true
            }
        }
        return false
    }

    private fun onChangeViewModelToolbarVisibility(ViewModelToolbarVisibility: MutableLiveData<Int>?, fieldId: Int): Boolean {
        when (fieldId) {
            0 -> {
                synchronized(this) {
                    mDirtyFlags = mDirtyFlags or 0x8L
                }
                return true
            }
        }
        return false
    }

    private fun onChangeViewModelSholdShownRankLabel(ViewModelSholdShownRankLabel: MutableLiveData<Boolean>?, fieldId: Int): Boolean {
        when (fieldId) {
            0 -> {
                synchronized(this) {
                    mDirtyFlags = mDirtyFlags or 0x10L
                }
                return true
            }
        }
        return false
    }

    private fun onChangeViewModelPoint(ViewModelPoint: MutableLiveData<String>?, fieldId: Int): Boolean {
        when (fieldId) {
            0 -> {
                synchronized(this) {
                    mDirtyFlags = mDirtyFlags or 0x20L
                }
                return true
            }
        }
        return false
    }

    private fun onChangeViewModelIsShownHomeScreen(ViewModelIsShownHomeScreen: MediatorLiveData<Boolean>?, fieldId: Int): Boolean {
        when (fieldId) {
            0 -> {
                synchronized(this) {
                    mDirtyFlags = mDirtyFlags or 0x40L
                }
                return true
            }
        }
        return false
    }

    /**
     * Bit 0x80 is part of the rank label mask 0x390, so a login change also re-reads
     * sholdShownRankLabel before isLogined.
     */
    private fun onChangeViewModelMIsLogined(ViewModelIsLogined: MutableLiveData<Boolean>?, fieldId: Int): Boolean {
        when (fieldId) {
            0 -> {
                synchronized(this) {
                    mDirtyFlags = mDirtyFlags or 0x80L
                }
                return true
            }
        }
        return false
    }

    /**
     * Snapshots and clears the flags under the lock, so a change that arrives during this pass
     * sets a fresh bit and causes another pass. Bits above 0x200 never live in mDirtyFlags; they
     * are added to the local copy to record which branch a boolean took.
     */
    public override fun executeBindings() {
        var dirtyFlags: Long = 0
        synchronized(this) {
            dirtyFlags = mDirtyFlags
            mDirtyFlags = 0
        }
        val viewModel: MainViewModel? = mViewModel
        var MainViewModelIsExistNotification: Boolean = false
        var MainViewModelRankNameEn: String? = null
        var MainViewModelRankBackgroundColorValue: Int? = null
        var MainViewModelRankBackgroundColorSafeUnboxViewModelRankBackgroundColor: Int = 0
        var MainViewModelToolbarVisibilityValue: Int = 0
        var MainViewModelSholdShownRankLabel: Boolean = false
        var MainViewModelPointValue: String? = null
        var MainViewModelIsShownHomeScreenLiveData: LiveData<Boolean>? = null
        var MainViewModelIsShownHomeScreenValue: Boolean? = null
        var MainViewModelIsShownHomeScreen: Boolean = false
        var IconNotificationViewVISIBLEIconNotificationViewGONE: Int = 0
        var MIsLogined: Boolean = false
        var RankZoneViewVISIBLERankZoneViewGONE: Int = 0
        var NotificationBadgeViewVISIBLENotificationBadgeViewGONE: Int = 0
        // 0x3ff covers the ten stored bits. Each inner mask is a field bit plus 0x300, so a new
        // view model or invalidateAll reads every field.
        if ((dirtyFlags and 0x3ffL) != 0L) {
            // 0x341 includes the home screen bit 0x40 as well as 0x1 because the badge depends on
            // both values. A null view model or LiveData unboxes to false. When a notification
            // exists, bit 0x80000 is set so that the home screen value is read further down.
            if ((dirtyFlags and 0x341L) != 0L) {
                val isExistNotification = viewModel?.isExistNotification
                updateLiveDataRegistration(0, isExistNotification)
                MainViewModelIsExistNotification = ViewDataBinding.safeUnbox(isExistNotification?.value)
                if (MainViewModelIsExistNotification) {
                    dirtyFlags = dirtyFlags or 0x80000L
                } else {
                    dirtyFlags = dirtyFlags or 0x40000L
                }
            }
            if ((dirtyFlags and 0x302L) != 0L) {
                val rank = viewModel?.rank
                updateLiveDataRegistration(1, rank)
                val rankValue: Rank? = rank?.value
                MainViewModelRankNameEn = rankValue?.nameEn
            }
            if ((dirtyFlags and 0x304L) != 0L) {
                val rankBackgroundColor = viewModel?.rankBackgroundColor
                updateLiveDataRegistration(2, rankBackgroundColor)
                MainViewModelRankBackgroundColorValue = rankBackgroundColor?.value
                MainViewModelRankBackgroundColorSafeUnboxViewModelRankBackgroundColor =
                    ViewDataBinding.safeUnbox(MainViewModelRankBackgroundColorValue)
            }
            if ((dirtyFlags and 0x308L) != 0L) {
                val toolbarVisibility = viewModel?.toolbarVisibility
                updateLiveDataRegistration(3, toolbarVisibility)
                MainViewModelToolbarVisibilityValue = ViewDataBinding.safeUnbox(toolbarVisibility?.value)
            }
            // 0x390 joins the label bit 0x10 with the login bit 0x80 because the rank zone depends
            // on both. A true label flag sets 0x8000, and that is the only path that reads and
            // observes isLogined.
            if ((dirtyFlags and 0x390L) != 0L) {
                val sholdShownRankLabel = viewModel?.sholdShownRankLabel
                updateLiveDataRegistration(4, sholdShownRankLabel)
                MainViewModelSholdShownRankLabel = ViewDataBinding.safeUnbox(sholdShownRankLabel?.value)
                if (MainViewModelSholdShownRankLabel) {
                    dirtyFlags = dirtyFlags or 0x8000L
                } else {
                    dirtyFlags = dirtyFlags or 0x4000L
                }
            }
            if ((dirtyFlags and 0x320L) != 0L) {
                val point = viewModel?.point
                updateLiveDataRegistration(5, point)
                MainViewModelPointValue = point?.value
            }
            // The home screen LiveData is kept in an outer variable so the 0x80000 block can reuse
            // it. 0 and 8 are View.VISIBLE and View.GONE, so the notification icon shows only on
            // the home screen.
            if ((dirtyFlags and 0x340L) != 0L) {
                MainViewModelIsShownHomeScreenLiveData = viewModel?.isShownHomeScreen
                updateLiveDataRegistration(6, MainViewModelIsShownHomeScreenLiveData)
                MainViewModelIsShownHomeScreenValue = MainViewModelIsShownHomeScreenLiveData?.value
                MainViewModelIsShownHomeScreen = ViewDataBinding.safeUnbox(MainViewModelIsShownHomeScreenValue)
                if (MainViewModelIsShownHomeScreen) {
                    dirtyFlags = dirtyFlags or 0x800L
                } else {
                    dirtyFlags = dirtyFlags or 0x400L
                }
                IconNotificationViewVISIBLEIconNotificationViewGONE = if (MainViewModelIsShownHomeScreen) 0 else 8
            }
        }
        // Runs only when a notification exists. If the pass was woken by the notification bit
        // alone, isShownHomeScreen has not been read yet, so it is fetched and observed here to
        // feed the badge.
        if ((dirtyFlags and 0x80000L) != 0L) {
            if (viewModel != null) {
                MainViewModelIsShownHomeScreenLiveData = viewModel.isShownHomeScreen
            }
            updateLiveDataRegistration(6, MainViewModelIsShownHomeScreenLiveData)
            val isShownHomeScreen = MainViewModelIsShownHomeScreenLiveData
            MainViewModelIsShownHomeScreen = ViewDataBinding.safeUnbox(
                if (isShownHomeScreen != null) isShownHomeScreen.value else MainViewModelIsShownHomeScreenValue
            )
            if ((dirtyFlags and 0x340L) != 0L) {
                dirtyFlags = dirtyFlags or (if (MainViewModelIsShownHomeScreen) 0x800L else 0x400L)
            }
        }
        if ((dirtyFlags and 0x8000L) != 0L) {
            val isLogined = viewModel?.isLogined
            updateLiveDataRegistration(7, isLogined)
            MIsLogined = ViewDataBinding.safeUnbox(isLogined?.value)
        }
        // Example: a true label flag with a true isLogined gives 0 (VISIBLE) for both rank views.
        // A false label flag skips the isLogined read, keeps MIsLogined false and gives 8 (GONE).
        if ((dirtyFlags and 0x390L) != 0L) {
            // rank label is visible only when it should be shown and the user is logged in
            if (!MainViewModelSholdShownRankLabel) {
                MIsLogined = false
            }
            dirtyFlags = dirtyFlags or (if (MIsLogined) 0x2000L else 0x1000L)
            RankZoneViewVISIBLERankZoneViewGONE = if (MIsLogined) 0 else 8
        }
        // Example: the home screen with a notification present gives a visible badge. With no
        // notification the home screen value is forced to false, so the badge is GONE on every
        // screen.
        if ((dirtyFlags and 0x341L) != 0L) {
            // badge is visible only on the home screen when a notification exists
            if (!MainViewModelIsExistNotification) {
                MainViewModelIsShownHomeScreen = false
            }
            dirtyFlags = dirtyFlags or (if (MainViewModelIsShownHomeScreen) 0x20000L else 0x10000L)
            NotificationBadgeViewVISIBLENotificationBadgeViewGONE = if (MainViewModelIsShownHomeScreen) 0 else 8
        }
        if ((dirtyFlags and 0x308L) != 0L) {
            this.appBar.setVisibility(MainViewModelToolbarVisibilityValue)
        }
        if ((dirtyFlags and 0x340L) != 0L) {
            this.iconNotification.setVisibility(IconNotificationViewVISIBLEIconNotificationViewGONE)
        }
        if ((dirtyFlags and 0x390L) != 0L) {
            this.mboundView4.setVisibility(RankZoneViewVISIBLERankZoneViewGONE)
            this.rankZone.setVisibility(RankZoneViewVISIBLERankZoneViewGONE)
        }
        // A null color skips the color filter on mboundView4, and a null or 0 color skips
        // setBackgroundColor. In those cases the views keep the tint and background they already
        // had.
        if ((dirtyFlags and 0x304L) != 0L) {
            if (MainViewModelRankBackgroundColorValue != null) {
                this.mboundView4.setColorFilter(MainViewModelRankBackgroundColorValue)
            }
            if (MainViewModelRankBackgroundColorSafeUnboxViewModelRankBackgroundColor != 0) {
                this.rankZone.setBackgroundColor(MainViewModelRankBackgroundColorSafeUnboxViewModelRankBackgroundColor)
            }
        }
        if ((dirtyFlags and 0x341L) != 0L) {
            this.notificationBadge.setVisibility(NotificationBadgeViewVISIBLENotificationBadgeViewGONE)
        }
        // TextViewBindingAdapter.setText leaves the view untouched when its text already equals
        // the new value.
        if ((dirtyFlags and 0x320L) != 0L) {
            TextViewBindingAdapter.setText(this.point, MainViewModelPointValue)
        }
        if ((dirtyFlags and 0x302L) != 0L) {
            TextViewBindingAdapter.setText(this.rank, MainViewModelRankNameEn)
        }
    }

    /**
     * Maps the ids of the views that have no binding expression to their fixed slots 8 to 16, so
     * mapBindings can place them for the casts in the constructor.
     */
    companion object {
        @JvmField
        val sViewsWithIds: SparseIntArray
        init {
            sViewsWithIds = SparseIntArray()
            sViewsWithIds.put(R.id.toolbar, 8)
            sViewsWithIds.put(R.id.icon_logo, 9)
            sViewsWithIds.put(R.id.icon_cart, 10)
            sViewsWithIds.put(R.id.icon_menu, 11)
            sViewsWithIds.put(R.id.back, 12)
            sViewsWithIds.put(R.id.header_text, 13)
            sViewsWithIds.put(R.id.bottom_navigation, 14)
            sViewsWithIds.put(R.id.container, 15)
            sViewsWithIds.put(R.id.header_rank_mask, 16)
        }
    }
}

/*
 * Binds the member-registration screen's views to a MyPageRegistrationViewModel. It wires up nine
 * included field bindings, three radio buttons, a next button, a progress bar and one area whose
 * visibility follows the terms LiveData. Changes arrive through onFieldChange, which ORs one bit
 * per source into a shared dirty-flag word while holding a lock on this object; setVariable and
 * invalidateAll add bits of their own. executeBindings then takes and clears that word, re-reads
 * only the LiveData whose bits are set, writes the results into the views and child bindings, and
 * finally flushes each child. Radio clicks come back through _internalCallbackOnClick, which turns
 * a callback id into a SEX value on the view model.
 */
package com.calvotro.freaksstoreapp.databinding

import android.util.SparseIntArray
import android.view.View
import android.widget.Button
import android.widget.CheckBox
import android.widget.ImageButton
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.RadioButton
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.calvotro.freaksstoreapp.BR
import com.calvotro.freaksstoreapp.R
import com.calvotro.freaksstoreapp.db.remote.model.request.SEX
import com.calvotro.freaksstoreapp.generated.callback.OnClickListener
import com.calvotro.freaksstoreapp.ui.main.mypage.MyPageEditTextViewModel
import com.calvotro.freaksstoreapp.ui.main.mypage.MyPageRegistrationViewModel

/**
 * The view array holds 42 entries filled by mapBindings: index 0 is the root, 1 to 3 are
 * containers of included layouts, 4 to 9 are radios, an area, the button and the progress bar, 10
 * to 18 are included bindings and 19 to 41 are views looked up by ID. Dirty bit n stands for local
 * field id n (0 to 18), 0x80000 for a new view model and 0x100000 for a full refresh. So a mask
 * such as 0x180001 reads "field 0, a new view model, or everything".
 */
class FragmentMypageRegisterBindingImpl private constructor(
    root: DataBindingComponent?, bindingComponent: View, os: Array<Any?>
) : FragmentMypageRegisterBinding(
    root, bindingComponent, os[17] as ViewMyPageDropDownButtonBinding,
    os[14] as ViewMyPageEdittextBinding,
    os[11] as ViewMyPageEdittextBinding,
    os[13] as ViewMyPageEdittextBinding,
    os[16] as ViewMyPageEdittextBinding,
    os[8] as Button,
    os[15] as ViewMyPageEdittextBinding,
    os[18] as ViewMyPageEdittextBinding,
    os[9] as ProgressBar,
    os[4] as RadioButton,
    os[6] as RadioButton,
    os[5] as RadioButton,
    os[10] as ViewMyPageEdittextBinding,
    os[12] as ViewMyPageEdittextBinding
), OnClickListener.Listener {
    // views
    val mboundView7: ConstraintLayout
    // variables
    var mDirtyFlags: Long = -1
    // listeners
    val mCallback6: OnClickListener
    /**
     * Click callback with source id 2; executeBindings attaches it to radioWomen, so a tap ends in
     * setSex(SEX.WOMEN).
     */
    val mCallback5: OnClickListener
    /**
     * Click callback with source id 1, attached to radioMen; mCallback6, with id 3, goes to
     * radioUnselect.
     */
    val mCallback4: OnClickListener

    /**
     * Public entry point: mapBindings walks the inflated view tree and fills a 42-slot array using
     * sIncludes and sViewsWithIds, which the private constructor then casts into typed fields. A
     * view of the wrong type at any slot makes its cast throw ClassCastException.
     */
    constructor(bindingComponent: View, root: DataBindingComponent?) : this(
        root, bindingComponent,
        ViewDataBinding.mapBindings(root, bindingComponent, 42, sIncludes, sViewsWithIds)
    )

    /**
     * Runs after the superclass has received its views; the casts of slots 19 to 41 check each
     * ID-mapped view's type while the binding is built.
     */
    init {
        val allOffButton = os[24] as Button
        val backgroundImage = os[19] as ImageView
        val closeButton = os[20] as ImageButton
        val confirmPrefix = os[38] as TextView
        val errorText = os[41] as TextView
        val iconError = os[40] as ImageView
        val isAmeMailMagazine = os[35] as CheckBox
        val isAresenseMailMagazine = os[30] as CheckBox
        val isDaytonaMailMagazine = os[26] as CheckBox
        val isDm = os[37] as CheckBox
        val isFirsthandMailMagazine = os[31] as CheckBox
        val isFreadMailMagazine = os[33] as CheckBox
        val isFreaksStoreMailMagazine = os[29] as CheckBox
        val isMailMagazine = os[25] as CheckBox
        val isMensMailMagazine = os[27] as CheckBox
        val isPRoomTheWorldMailMagazine = os[34] as CheckBox
        val isPubluxMailMagazine = os[32] as CheckBox
        val isTerm = os[39] as CheckBox
        val isVitamixMailMagazine = os[36] as CheckBox
        val isWomenMailMagazine = os[28] as CheckBox
        val registerTitle = os[21] as TextView
        val registTopDetail = os[22] as TextView
        val typeDescription = os[23] as TextView
        // setContainedBinding links each included binding to this one as a child; these nine
        // children are the ones that hasPendingBindings, invalidateAll, setLifecycleOwner and
        // executeBindings walk.
        setContainedBinding(birthdayButton)
        setContainedBinding(mailAddress)
        (os[0] as ConstraintLayout).tag = null
        (os[1] as LinearLayout).tag = null
        (os[2] as LinearLayout).tag = null
        (os[3] as LinearLayout).tag = null
        // mboundView7 is kept as a field because executeBindings sets its visibility from the
        // terms LiveData.
        this.mboundView7 = os[7] as ConstraintLayout
        // As with the root and containers above, its tag is cleared once mapBindings has used it
        // to find the view.
        this.mboundView7.tag = null
        setContainedBinding(name)
        setContainedBinding(nameKana)
        setContainedBinding(newPasswordConfirm)
        // Superclass views that executeBindings writes also have their tags cleared here.
        this.nextButton.tag = null
        setContainedBinding(password)
        setContainedBinding(phoneNumber)
        this.progress.tag = null
        this.radioMen.tag = null
        this.radioUnselect.tag = null
        this.radioWomen.tag = null
        setContainedBinding(surname)
        setContainedBinding(surnameKana)
        // setRootTag stores this binding in the root view's tag so the root can be traced back to
        // it.
        setRootTag(bindingComponent)
        // listeners
        mCallback6 = OnClickListener(this, 3)
        mCallback5 = OnClickListener(this, 2)
        mCallback4 = OnClickListener(this, 1)
        // Must come last: it sets the full-refresh bit and requests a rebind, so the first
        // executeBindings fills every view, including the fixed strings, only after all fields
        // above exist. It also replaces the initial -1 in mDirtyFlags with 0x100000.
        invalidateAll()
    }

    /**
     * Reports true while this binding has any dirty bit or any child still has work. The own flags
     * are read under the same lock the writers use; the children are asked outside it, in a fixed
     * order, returning early at the first one that is pending.
     */
    override fun hasPendingBindings(): Boolean {
        synchronized(this) {
            if (mDirtyFlags != 0L) {
                return true
            }
        }
        if (surname.hasPendingBindings()) {
            return true
        }
        if (name.hasPendingBindings()) {
            return true
        }
        if (surnameKana.hasPendingBindings()) {
            return true
        }
        if (nameKana.hasPendingBindings()) {
            return true
        }
        if (mailAddress.hasPendingBindings()) {
            return true
        }
        if (password.hasPendingBindings()) {
            return true
        }
        if (newPasswordConfirm.hasPendingBindings()) {
            return true
        }
        if (birthdayButton.hasPendingBindings()) {
            return true
        }
        return phoneNumber.hasPendingBindings()
    }

    /**
     * Replaces the flags with only the full-refresh bit rather than ORing it in. Every mask in
     * executeBindings contains 0x100000, so the next pass re-reads all LiveData and reapplies the
     * fixed strings and listeners. Children are invalidated before requestRebind so their own
     * passes also redo everything.
     */
    override fun invalidateAll() {
        synchronized(this) {
            this.mDirtyFlags = 0x100000
        }

        surname.invalidateAll()
        name.invalidateAll()
        surnameKana.invalidateAll()
        nameKana.invalidateAll()
        mailAddress.invalidateAll()
        password.invalidateAll()
        newPasswordConfirm.invalidateAll()
        birthdayButton.invalidateAll()
        phoneNumber.invalidateAll()
        // requestRebind schedules the pass instead of running executeBindings here.
        requestRebind()
    }

    /**
     * Passes the owner down to all nine children so the LiveData they bind observe with the same
     * lifecycle as this screen.
     */
    override fun setLifecycleOwner(
        lifecycleOwner: LifecycleOwner?
    ) {
        // The superclass is told first, so the LiveData this binding registers in executeBindings
        // use the new owner too.
        super.setLifecycleOwner(lifecycleOwner)
        surname.lifecycleOwner = lifecycleOwner
        name.lifecycleOwner = lifecycleOwner
        surnameKana.lifecycleOwner = lifecycleOwner
        nameKana.lifecycleOwner = lifecycleOwner
        mailAddress.lifecycleOwner = lifecycleOwner
        password.lifecycleOwner = lifecycleOwner
        newPasswordConfirm.lifecycleOwner = lifecycleOwner
        birthdayButton.lifecycleOwner = lifecycleOwner
        phoneNumber.lifecycleOwner = lifecycleOwner
    }

    /**
     * Accepts only variable id 37, which holds the view model; the cast allows null. Bit 0x80000
     * is part of every LiveData mask, so the next pass registers each LiveData from the new model
     * in place of the old one under the same local id. Any other id returns false so the caller
     * knows it was not handled.
     */
    override fun setVariable(variableId: Int, variable: Any?): Boolean {
        if (37 == variableId) {
            mViewModel = variable as MyPageRegistrationViewModel?
            synchronized(this) {
                this.mDirtyFlags = mDirtyFlags or 0x80000L
            }
            // notifyPropertyChanged lets observers of this binding see the view-model change;
            // requestRebind then schedules the pass.
            notifyPropertyChanged(37)
            super.requestRebind()
            return true
        }
        return false
    }

    /**
     * Routes a change from a registered observable to its handler by local field id, and each id n
     * ends in dirty bit 1 shl n. For example, id 11 (terms LiveData) sets 0x800 and id 15 (loading
     * LiveData) sets 0x8000. The LiveData ids match the first argument of
     * updateLiveDataRegistration in executeBindings. An unknown id returns false and marks
     * nothing.
     */
    public override fun onFieldChange(localFieldId: Int, `object`: Any?, fieldId: Int): Boolean {
        when (localFieldId) {
            0 -> return onChangeViewModelInPasswordEditTextViewModelLiveData(
                `object` as MutableLiveData<MyPageEditTextViewModel?>?, fieldId
            )

            1 -> return onChangeViewModelInMailAddressEditTextViewModelLiveData(
                `object` as MutableLiveData<MyPageEditTextViewModel?>?, fieldId
            )

            2 -> return onChangeViewModelInNameEditTextViewModelLiveData(
                `object` as MutableLiveData<MyPageEditTextViewModel?>?,
                fieldId
            )

            3 -> return onChangeViewModelInNameKanaEditTextViewModelLiveData(
                `object` as MutableLiveData<MyPageEditTextViewModel?>?, fieldId
            )

            // Ids 4, 5, 8, 9, 12, 13, 14, 17 and 18 belong to included bindings, not view-model
            // LiveData. Their bits appear in no mask of executeBindings, so such a change only
            // leads to a pass that reaches the executeBindingsOn calls for the children.
            4 -> return onChangeMailAddress(
                `object` as ViewMyPageEdittextBinding?,
                fieldId
            )

            5 -> return onChangeBirthdayButton(
                `object` as ViewMyPageDropDownButtonBinding?,
                fieldId
            )

            6 -> return onChangeViewModelInSurnameEditTextViewModelLiveData(
                `object` as MutableLiveData<MyPageEditTextViewModel?>?, fieldId
            )

            7 -> return onChangeViewModelInPasswordConfirmEditTextViewModelLiveData(
                `object` as MutableLiveData<MyPageEditTextViewModel?>?, fieldId
            )

            8 -> return onChangePassword(
                `object` as ViewMyPageEdittextBinding?,
                fieldId
            )

            9 -> return onChangeName(
                `object` as ViewMyPageEdittextBinding?,
                fieldId
            )

            10 -> return onChangeViewModelInSurnameKanaEditTextViewModelLiveData(
                `object` as MutableLiveData<MyPageEditTextViewModel?>?, fieldId
            )

            11 -> return onChangeViewModelIsCheckedTermLiveData(
                `object` as MutableLiveData<Boolean?>?, fieldId
            )

            12 -> return onChangeNameKana(
                `object` as ViewMyPageEdittextBinding?,
                fieldId
            )

            13 -> return onChangeNewPasswordConfirm(
                `object` as ViewMyPageEdittextBinding?,
                fieldId
            )

            14 -> return onChangePhoneNumber(
                `object` as ViewMyPageEdittextBinding?,
                fieldId
            )

            15 -> return onChangeViewModelIsLoadingLiveData(
                `object` as MutableLiveData<Boolean?>?,
                fieldId
            )

            16 -> return onChangeViewModelInPhoneNumberEditTextViewModelLiveData(
                `object` as MutableLiveData<MyPageEditTextViewModel?>?, fieldId
            )

            17 -> return onChangeSurname(
                `object` as ViewMyPageEdittextBinding?,
                fieldId
            )

            18 -> return onChangeSurnameKana(
                `object` as ViewMyPageEdittextBinding?,
                fieldId
            )

            else -> return false
        }
    }

    /**
     * Pattern shared by every handler below: only a BR._all notification marks the bit, while a
     * notification for a single property returns false and leaves the flags untouched. The OR runs
     * under the lock so it cannot be lost against executeBindings reading and clearing the flags.
     */
    private fun onChangeViewModelInPasswordEditTextViewModelLiveData(
        ViewModelInPasswordEditTextViewModelLiveData: MutableLiveData<MyPageEditTextViewModel?>?, fieldId: Int
    ): Boolean {
        if (fieldId != BR._all) {
            return false
        }
        synchronized(this) {
            this.mDirtyFlags = mDirtyFlags or 0x01.toLong()
        }
        return true
    }

    private fun onChangeViewModelInMailAddressEditTextViewModelLiveData(
        ViewModelInMailAddressEditTextViewModelLiveData: MutableLiveData<MyPageEditTextViewModel?>?,
        fieldId: Int
    ): Boolean {
        if (fieldId != BR._all) {
            return false
        }
        synchronized(this) {
            this.mDirtyFlags = mDirtyFlags or 0x02.toLong()
        }
        return true
    }

    private fun onChangeViewModelInNameEditTextViewModelLiveData(
        ViewModelInNameEditTextViewModelLiveData: MutableLiveData<MyPageEditTextViewModel?>?, fieldId: Int
    ): Boolean {
        if (fieldId != BR._all) {
            return false
        }
        synchronized(this) {
            this.mDirtyFlags = mDirtyFlags or 0x04.toLong()
        }
        return true
    }

    private fun onChangeViewModelInNameKanaEditTextViewModelLiveData(
        ViewModelInNameKanaEditTextViewModelLiveData: MutableLiveData<MyPageEditTextViewModel?>?,
        fieldId: Int
    ): Boolean {
        if (fieldId != BR._all) {
            return false
        }
        synchronized(this) {
            this.mDirtyFlags = mDirtyFlags or 0x08.toLong()
        }
        return true
    }

    /**
     * The birthday drop-down sets 0x20 (id 5), while onChangeMailAddress, declared after it, sets
     * 0x10 (id 4); declaration order here does not follow bit order.
     */
    private fun onChangeBirthdayButton(
        BirthdayButton: ViewMyPageDropDownButtonBinding?,
        fieldId: Int
    ): Boolean {
        if (fieldId != BR._all) {
            return false
        }
        synchronized(this) {
            this.mDirtyFlags = mDirtyFlags or 0x20.toLong()
        }
        return true
    }

    private fun onChangeMailAddress(
        MailAddress: ViewMyPageEdittextBinding?,
        fieldId: Int
    ): Boolean {
        if (fieldId != BR._all) {
            return false
        }
        synchronized(this) {
            this.mDirtyFlags = mDirtyFlags or 0x10.toLong()
        }
        return true
    }

    private fun onChangeViewModelInSurnameEditTextViewModelLiveData(
        ViewModelInSurnameEditTextViewModelLiveData: MutableLiveData<MyPageEditTextViewModel?>?,
        fieldId: Int
    ): Boolean {
        if (fieldId != BR._all) {
            return false
        }
        synchronized(this) {
            this.mDirtyFlags = mDirtyFlags or 0x40.toLong()
        }
        return true
    }

    private fun onChangeViewModelInPasswordConfirmEditTextViewModelLiveData(
        ViewModelInPasswordConfirmEditTextViewModelLiveData: MutableLiveData<MyPageEditTextViewModel?>?,
        fieldId: Int
    ): Boolean {
        if (fieldId != BR._all) {
            return false
        }
        synchronized(this) {
            this.mDirtyFlags = mDirtyFlags or 0x80.toLong()
        }
        return true
    }

    private fun onChangePassword(
        Password: ViewMyPageEdittextBinding?, fieldId: Int
    ): Boolean {
        if (fieldId != BR._all) {
            return false
        }
        synchronized(this) {
            this.mDirtyFlags = mDirtyFlags or 0x100.toLong()
        }
        return true
    }

    private fun onChangeName(
        Name: ViewMyPageEdittextBinding?, fieldId: Int
    ): Boolean {
        if (fieldId != BR._all) {
            return false
        }
        synchronized(this) {
            this.mDirtyFlags = mDirtyFlags or 0x200.toLong()
        }
        return true
    }

    private fun onChangeViewModelInSurnameKanaEditTextViewModelLiveData(
        ViewModelInSurnameKanaEditTextViewModelLiveData: MutableLiveData<MyPageEditTextViewModel?>?,
        fieldId: Int
    ): Boolean {
        if (fieldId != BR._all) {
            return false
        }
        synchronized(this) {
            this.mDirtyFlags = mDirtyFlags or 0x400.toLong()
        }
        return true
    }

    /**
     * Sets 0x800. In executeBindings only mask 0x180800, which is this bit plus the view-model and
     * full-refresh bits, re-reads isCheckedTerm and updates mboundView7.
     */
    private fun onChangeViewModelIsCheckedTermLiveData(
        ViewModelIsCheckedTermLiveData: MutableLiveData<Boolean?>?, fieldId: Int
    ): Boolean {
        if (fieldId != BR._all) {
            return false
        }
        synchronized(this) {
            this.mDirtyFlags = mDirtyFlags or 0x800.toLong()
        }
        return true
    }

    private fun onChangeNameKana(
        NameKana: ViewMyPageEdittextBinding?,
        fieldId: Int
    ): Boolean {
        if (fieldId != BR._all) {
            return false
        }
        synchronized(this) {
            this.mDirtyFlags = mDirtyFlags or 0x1000.toLong()
        }
        return true
    }

    private fun onChangeNewPasswordConfirm(
        NewPasswordConfirm: ViewMyPageEdittextBinding?, fieldId: Int
    ): Boolean {
        if (fieldId != BR._all) {
            return false
        }
        synchronized(this) {
            this.mDirtyFlags = mDirtyFlags or 0x2000.toLong()
        }
        return true
    }

    private fun onChangePhoneNumber(
        PhoneNumber: ViewMyPageEdittextBinding?,
        fieldId: Int
    ): Boolean {
        if (fieldId != BR._all) {
            return false
        }
        synchronized(this) {
            this.mDirtyFlags = mDirtyFlags or 0x4000.toLong()
        }
        return true
    }

    /**
     * Sets 0x8000. Mask 0x188000 ties this bit to both the next button's enabled state and the
     * progress bar, so the two always change in the same pass.
     */
    private fun onChangeViewModelIsLoadingLiveData(
        ViewModelIsLoadingLiveData: MutableLiveData<Boolean?>?, fieldId: Int
    ): Boolean {
        if (fieldId != BR._all) {
            return false
        }
        synchronized(this) {
            this.mDirtyFlags = mDirtyFlags or 0x8000.toLong()
        }
        return true
    }

    private fun onChangeViewModelInPhoneNumberEditTextViewModelLiveData(
        ViewModelInPhoneNumberEditTextViewModelLiveData: MutableLiveData<MyPageEditTextViewModel?>?,
        fieldId: Int
    ): Boolean {
        if (fieldId != BR._all) {
            return false
        }
        synchronized(this) {
            this.mDirtyFlags = mDirtyFlags or 0x10000.toLong()
        }
        return true
    }

    private fun onChangeSurname(
        Surname: ViewMyPageEdittextBinding?, fieldId: Int
    ): Boolean {
        if (fieldId != BR._all) {
            return false
        }
        synchronized(this) {
            this.mDirtyFlags = mDirtyFlags or 0x20000.toLong()
        }
        return true
    }

    private fun onChangeSurnameKana(
        SurnameKana: ViewMyPageEdittextBinding?, fieldId: Int
    ): Boolean {
        if (fieldId != BR._all) {
            return false
        }
        synchronized(this) {
            this.mDirtyFlags = mDirtyFlags or 0x40000.toLong()
        }
        return true
    }

    /**
     * One pass takes and clears the flags under the lock, reads the LiveData whose bits are set,
     * then writes the views and children. Because the flags are cleared before the reads, a change
     * arriving mid-pass sets a fresh bit and requests another pass instead of being swallowed.
     */
    public override fun executeBindings() {
        var viewModelInPasswordEditTextViewModelGetValue: MyPageEditTextViewModel? = null
        var viewModelInMailAddressEditTextViewModelLiveDataValue: MyPageEditTextViewModel? =
            null
        var viewModelIsCheckedTermLiveDataValue = false
        var visibilityIsCheckedTerm = 0
        var viewModelInNameEditTextViewModelGetValue: MyPageEditTextViewModel? = null
        var viewModelInNameKanaEditTextViewModelLiveDataValue: MyPageEditTextViewModel? =
            null
        var viewModelInPasswordConfirmEditTextViewModelLiveDataValue: MyPageEditTextViewModel? =
            null
        var viewModelInSurnameEditTextViewModelLiveDataValue: MyPageEditTextViewModel? =
            null
        var isLoadingLiveDataValue = false
        var enabledNextButton = false
        // Local copy of the flags; the branches OR extra bits into it, and all checks below use
        // this copy, never mDirtyFlags.
        var longValue: Long
        var viewModel: MyPageRegistrationViewModel? = null
        var viewModelInSurnameKanaEditTextViewModelLiveDataValue: MyPageEditTextViewModel? =
            null
        var visibilityProgress = 0
        var viewModelInPhoneNumberEditTextViewModelLiveDataValue: MyPageEditTextViewModel? =
            null
        synchronized(this) {
            longValue = mDirtyFlags
            this.mDirtyFlags = 0
        }
        // Read once so the whole pass uses one view model. When it is null, every LiveData below
        // is registered as null, which drops its observer, and all values keep their defaults:
        // null models and false booleans.
        viewModel = mViewModel
        // 0x198ccf is the OR of all ten LiveData bits (0x1, 0x2, 0x4, 0x8, 0x40, 0x80, 0x400,
        // 0x800, 0x8000, 0x10000) with 0x80000 and 0x100000. When none is set, as after a change
        // in an included binding alone, all reads are skipped.
        if ((longValue and 0x198ccf) != 0L) {
            // Each block has the same shape: fetch the LiveData from the view model, register it
            // under its local id so later changes reach onFieldChange, then read its current
            // value. For example, mask 0x180001 runs this block for bit 0x1 from id 0, for a new
            // view model, or after invalidateAll.
            if ((longValue and 0x180001) != 0L) {
                var ViewModelInPasswordEditTextViewModelLiveData: LiveData<out MyPageEditTextViewModel?>? =
                    null
                if (viewModel != null) {
                    ViewModelInPasswordEditTextViewModelLiveData =
                        viewModel.passwordEditTextViewModel
                }
                updateLiveDataRegistration(0, ViewModelInPasswordEditTextViewModelLiveData)

                if (ViewModelInPasswordEditTextViewModelLiveData != null) {
                    viewModelInPasswordEditTextViewModelGetValue =
                        ViewModelInPasswordEditTextViewModelLiveData.getValue()
                }
            }
            if ((longValue and 0x180002) != 0L) {
                var ViewModelInMailAddressEditTextViewModelLiveData: LiveData<out MyPageEditTextViewModel?>? =
                    null
                if (viewModel != null) {
                    ViewModelInMailAddressEditTextViewModelLiveData =
                        viewModel.mailAddressEditTextViewModel
                }
                updateLiveDataRegistration(1, ViewModelInMailAddressEditTextViewModelLiveData)

                if (ViewModelInMailAddressEditTextViewModelLiveData != null) {
                    viewModelInMailAddressEditTextViewModelLiveDataValue =
                        ViewModelInMailAddressEditTextViewModelLiveData.getValue()
                }
            }
            if ((longValue and 0x180004) != 0L) {
                var ViewModelInNameEditTextViewModelLiveData: LiveData<out MyPageEditTextViewModel?>? =
                    null
                if (viewModel != null) {
                    ViewModelInNameEditTextViewModelLiveData =
                        viewModel.nameEditTextViewModel
                }
                updateLiveDataRegistration(2, ViewModelInNameEditTextViewModelLiveData)

                if (ViewModelInNameEditTextViewModelLiveData != null) {
                    viewModelInNameEditTextViewModelGetValue =
                        ViewModelInNameEditTextViewModelLiveData.getValue()
                }
            }
            if ((longValue and 0x180008) != 0L) {
                var ViewModelInNameKanaEditTextViewModelLiveData: LiveData<out MyPageEditTextViewModel?>? =
                    null
                if (viewModel != null) {
                    ViewModelInNameKanaEditTextViewModelLiveData =
                        viewModel.nameKanaEditTextViewModel
                }
                updateLiveDataRegistration(3, ViewModelInNameKanaEditTextViewModelLiveData)

                if (ViewModelInNameKanaEditTextViewModelLiveData != null) {
                    viewModelInNameKanaEditTextViewModelLiveDataValue =
                        ViewModelInNameKanaEditTextViewModelLiveData.getValue()
                }
            }
            if ((longValue and 0x180040) != 0L) {
                var ViewModelInSurnameEditTextViewModelLiveData: LiveData<out MyPageEditTextViewModel?>? =
                    null
                if (viewModel != null) {
                    ViewModelInSurnameEditTextViewModelLiveData =
                        viewModel.surnameEditTextViewModel
                }
                updateLiveDataRegistration(6, ViewModelInSurnameEditTextViewModelLiveData)

                if (ViewModelInSurnameEditTextViewModelLiveData != null) {
                    viewModelInSurnameEditTextViewModelLiveDataValue =
                        ViewModelInSurnameEditTextViewModelLiveData.getValue()
                }
            }
            if ((longValue and 0x180080) != 0L) {
                var ViewModelInPasswordConfirmEditTextViewModelLiveData: LiveData<out MyPageEditTextViewModel?>? =
                    null
                if (viewModel != null) {
                    ViewModelInPasswordConfirmEditTextViewModelLiveData =
                        viewModel.passwordConfirmEditTextViewModel
                }
                updateLiveDataRegistration(
                    7,
                    ViewModelInPasswordConfirmEditTextViewModelLiveData
                )

                if (ViewModelInPasswordConfirmEditTextViewModelLiveData != null) {
                    viewModelInPasswordConfirmEditTextViewModelLiveDataValue =
                        ViewModelInPasswordConfirmEditTextViewModelLiveData.getValue()
                }
            }
            if ((longValue and 0x180400) != 0L) {
                var ViewModelInSurnameKanaEditTextViewModelLiveData: LiveData<out MyPageEditTextViewModel?>? =
                    null
                if (viewModel != null) {
                    ViewModelInSurnameKanaEditTextViewModelLiveData =
                        viewModel.surnameKanaEditTextViewModel
                }
                updateLiveDataRegistration(
                    10,
                    ViewModelInSurnameKanaEditTextViewModelLiveData
                )

                if (ViewModelInSurnameKanaEditTextViewModelLiveData != null) {
                    viewModelInSurnameKanaEditTextViewModelLiveDataValue =
                        ViewModelInSurnameKanaEditTextViewModelLiveData.getValue()
                }
            }
            if ((longValue and 0x180800) != 0L) {
                var ViewModelIsCheckedTermLiveData: LiveData<out Boolean?>? = null
                if (viewModel != null) {
                    ViewModelIsCheckedTermLiveData = viewModel.isCheckedTerm
                }
                updateLiveDataRegistration(11, ViewModelIsCheckedTermLiveData)

                // safeUnbox turns a null LiveData or a null value into false, so the area stays
                // visible until the value is true.
                viewModelIsCheckedTermLiveDataValue = ViewDataBinding.safeUnbox(
                    ViewModelIsCheckedTermLiveData?.getValue()
                )
                longValue = longValue or if (viewModelIsCheckedTermLiveDataValue) 0x400000L else 0x200000L
                // the bound area is hidden once the terms are checked
                visibilityIsCheckedTerm =
                    if (viewModelIsCheckedTermLiveDataValue) View.INVISIBLE else View.VISIBLE
            }
            if ((longValue and 0x188000) != 0L) {
                var ViewModelIsLoadingLiveData: LiveData<out Boolean?>? = null
                if (viewModel != null) {
                    ViewModelIsLoadingLiveData = viewModel.isLoading
                }
                updateLiveDataRegistration(15, ViewModelIsLoadingLiveData)

                // The same unboxing applies: null counts as not loading. If true, the next button
                // is disabled and the progress bar is VISIBLE. If false or null, the button is
                // enabled and the bar is GONE, which frees its space, unlike the INVISIBLE used
                // for mboundView7.
                isLoadingLiveDataValue = ViewDataBinding.safeUnbox(
                    ViewModelIsLoadingLiveData?.getValue()
                )
                longValue = longValue or if (isLoadingLiveDataValue) 0x1000000L else 0x800000L
                longValue = longValue or if (isLoadingLiveDataValue) 0x4000000L else 0x02000000L
                enabledNextButton = !isLoadingLiveDataValue
                visibilityProgress = if (isLoadingLiveDataValue) View.VISIBLE else View.GONE
            }
            if ((longValue and 0x190000) != 0L) {
                var ViewModelInPhoneNumberEditTextViewModelLiveData: LiveData<out MyPageEditTextViewModel?>? =
                    null
                if (viewModel != null) {
                    ViewModelInPhoneNumberEditTextViewModelLiveData =
                        viewModel.phoneNumberEditTextViewModel
                }
                updateLiveDataRegistration(
                    16,
                    ViewModelInPhoneNumberEditTextViewModelLiveData
                )

                if (ViewModelInPhoneNumberEditTextViewModelLiveData != null) {
                    viewModelInPhoneNumberEditTextViewModelLiveDataValue =
                        ViewModelInPhoneNumberEditTextViewModelLiveData.getValue()
                }
            }
        }
        // fixed titles, hints, errors and input types of the included fields
        if ((longValue and 0x100000) != 0L) {
            // Runs only when the full-refresh bit is set, that is after invalidateAll, including
            // the call in the constructor. Strings come from the resources of the root view's
            // context.
            this.birthdayButton.setEditTitle(
                root.resources.getString(R.string.my_page_birthday)
            )
            // isError is reset to false for every field only on a full refresh; ordinary passes
            // leave it as it is.
            this.birthdayButton.setIsError(false)
            this.mailAddress.setEditError(
                root.resources.getString(R.string.my_page_mail_address_error)
            )
            this.mailAddress.setEditHint(
                root.resources.getString(R.string.my_page_hint_mail_address)
            )
            this.mailAddress.setEditTitle(
                root.resources.getString(R.string.my_page_mail_address)
            )
            this.mailAddress.setRequired(true)
            // Input types are passed as raw integers: 33 for the mail field, 129 for both password
            // fields, 8194 for the phone field and 1 for the four name fields.
            this.mailAddress.setInputType(33)
            this.mailAddress.setIsError(false)
            name.setEditError(
                root.resources.getString(R.string.my_page_name_error)
            )
            name.setEditHint(
                root.resources.getString(R.string.my_page_name_hint)
            )
            // name and nameKana get a hint, an error text and required false but no title. surname
            // and surnameKana get a title and required true, and surname uses the same error
            // string as name.
            name.setRequired(false)
            name.setInputType(1)
            name.setIsError(false)
            nameKana.setEditError(
                root.resources.getString(R.string.my_page_name_kana_error)
            )
            nameKana.setEditHint(
                root.resources.getString(R.string.my_page_name_kana_hint)
            )
            nameKana.setRequired(false)
            nameKana.setInputType(1)
            nameKana.setIsError(false)
            newPasswordConfirm.setEditError(
                root.resources.getString(R.string.my_page_error_new_password_confirmation)
            )
            newPasswordConfirm.setEditHint(
                root.resources.getString(R.string.my_page_hint_password_confirmation)
            )
            newPasswordConfirm.setEditTitle(
                root.resources.getString(R.string.my_page_password_confirmation)
            )
            newPasswordConfirm.setInputType(129)
            newPasswordConfirm.setIsError(false)
            newPasswordConfirm.setRequired(true)
            password.setRequired(true)
            password.setEditError(
                root.resources.getString(R.string.my_page_error_new_password)
            )
            password.setEditHint(
                root.resources.getString(R.string.my_page_hint_password)
            )
            password.setEditTitle(
                root.resources.getString(R.string.my_page_password)
            )
            password.setInputType(129)
            password.setIsError(false)
            phoneNumber.setEditError(
                root.resources.getString(R.string.my_page_phone_number_error)
            )
            phoneNumber.setEditHint(
                root.resources.getString(R.string.my_page_phone_number_hint)
            )
            phoneNumber.setEditTitle(
                root.resources.getString(R.string.my_page_phone_number)
            )
            phoneNumber.setInputType(8194)
            phoneNumber.setIsError(false)
            // The click listeners are attached only in this block, once per full refresh; each
            // forwards its source id to _internalCallbackOnClick.
            this.radioMen.setOnClickListener(mCallback4)
            this.radioUnselect.setOnClickListener(mCallback6)
            this.radioWomen.setOnClickListener(mCallback5)
            surname.setEditError(
                root.resources.getString(R.string.my_page_name_error)
            )
            surname.setEditHint(
                root.resources.getString(R.string.my_page_surname_hint)
            )
            surname.setEditTitle(
                root.resources.getString(R.string.my_page_surname)
            )
            surname.setRequired(true)
            surname.setInputType(1)
            surname.setIsError(false)
            surnameKana.setEditError(
                root.resources.getString(R.string.my_page_name_kana_error)
            )
            surnameKana.setEditHint(
                root.resources.getString(R.string.my_page_surname_kana_hint)
            )
            surnameKana.setEditTitle(
                root.resources.getString(R.string.my_page_surname_kana)
            )
            surnameKana.setRequired(true)
            surnameKana.setInputType(1)
            surnameKana.setIsError(false)
        }
        // A child receives its model only when that field's mask matched above. Otherwise the
        // local stays null and passing it would clear the child, which is why the same mask guards
        // both the read and the write.
        if ((longValue and 0x180002) != 0L) {
            this.mailAddress.setViewModel(viewModelInMailAddressEditTextViewModelLiveDataValue)
        }
        if ((longValue and 0x180800) != 0L) {
            // INVISIBLE keeps the area's space in the layout while it is hidden.
            this.mboundView7.visibility = visibilityIsCheckedTerm
        }
        if ((longValue and 0x180004) != 0L) {
            name.setViewModel(viewModelInNameEditTextViewModelGetValue)
        }
        if ((longValue and 0x180008) != 0L) {
            nameKana.setViewModel(viewModelInNameKanaEditTextViewModelLiveDataValue)
        }
        if ((longValue and 0x180080) != 0L) {
            newPasswordConfirm.setViewModel(viewModelInPasswordConfirmEditTextViewModelLiveDataValue)
        }
        if ((longValue and 0x188000) != 0L) {
            this.nextButton.setEnabled(enabledNextButton)
            this.progress.setVisibility(visibilityProgress)
        }
        if ((longValue and 0x180001) != 0L) {
            password.setViewModel(viewModelInPasswordEditTextViewModelGetValue)
        }
        if ((longValue and 0x190000) != 0L) {
            phoneNumber.setViewModel(viewModelInPhoneNumberEditTextViewModelLiveDataValue)
        }
        if ((longValue and 0x180040) != 0L) {
            surname.setViewModel(viewModelInSurnameEditTextViewModelLiveDataValue)
        }
        if ((longValue and 0x180400) != 0L) {
            surnameKana.setViewModel(viewModelInSurnameKanaEditTextViewModelLiveDataValue)
        }

        // Flushes the children synchronously, in the same order hasPendingBindings checks them, so
        // view models and fixed strings set above are rendered in this pass.
        ViewDataBinding.executeBindingsOn(surname)
        ViewDataBinding.executeBindingsOn(name)
        ViewDataBinding.executeBindingsOn(surnameKana)
        ViewDataBinding.executeBindingsOn(nameKana)
        ViewDataBinding.executeBindingsOn(this.mailAddress)
        ViewDataBinding.executeBindingsOn(password)
        ViewDataBinding.executeBindingsOn(newPasswordConfirm)
        ViewDataBinding.executeBindingsOn(this.birthdayButton)
        ViewDataBinding.executeBindingsOn(phoneNumber)
    }

    /**
     * Receives the source id from mCallback4, 5 or 6: 1 sets SEX.MEN, 2 SEX.WOMEN and 3
     * SEX.UN_SELECT. When no view model is set, or for any other id, the click does nothing.
     */
    override fun _internalCallbackOnClick(
        sourceId: Int
    ) {
        var viewModel = mViewModel
        when (sourceId) {
            1 -> viewModel?.setSex(SEX.MEN)
            2 -> viewModel?.setSex(SEX.WOMEN)
            3 -> viewModel?.setSex(SEX.UN_SELECT)
        }

    }

    /**
     * Layout tables shared by every instance and filled once when the class is initialized;
     * mapBindings reads them to know which slots hold included layouts and which hold views found
     * by ID.
     */
    companion object {
        private val sIncludes: ViewDataBinding.IncludedLayouts =
            ViewDataBinding.IncludedLayouts(
                42
            )
        val sViewsWithIds: SparseIntArray = SparseIntArray()

        init {
            // Slot 1's container holds five includes placed at slots 14 to 18. The fourth, at slot
            // 17, is the drop-down layout, matching the constructor's cast to
            // ViewMyPageDropDownButtonBinding. The three arrays are parallel, so names, slots and
            // layout ids must stay in the same order.
            sIncludes.setIncludes(
                1,
                arrayOf<String>(
                    "view_my_page_edittext",
                    "view_my_page_edittext",
                    "view_my_page_edittext",
                    "view_my_page_drop_down_button",
                    "view_my_page_edittext"
                ),
                intArrayOf(14, 15, 16, 17, 18),
                intArrayOf(
                    R.layout.view_my_page_edittext,
                    R.layout.view_my_page_edittext,
                    R.layout.view_my_page_edittext,
                    R.layout.view_my_page_drop_down_button,
                    R.layout.view_my_page_edittext
                )
            )
            // Slot 2 holds includes at 10 and 11, and slot 3 (next call) holds them at 12 and 13;
            // together with slot 1 these make the nine included bindings.
            sIncludes.setIncludes(
                2,
                arrayOf<String>("view_my_page_edittext", "view_my_page_edittext"),
                intArrayOf(10, 11),
                intArrayOf(R.layout.view_my_page_edittext, R.layout.view_my_page_edittext)
            )
            sIncludes.setIncludes(
                3,
                arrayOf<String>("view_my_page_edittext", "view_my_page_edittext"),
                intArrayOf(12, 13),
                intArrayOf(R.layout.view_my_page_edittext, R.layout.view_my_page_edittext)
            )
            // Slots 19 to 41 follow the includes, and the init block reads exactly these indices.
            // Adding a view here means raising the size 42 both in the mapBindings call and in
            // sIncludes.
            sViewsWithIds.put(R.id.background_image, 19)
            sViewsWithIds.put(R.id.close_button, 20)
            sViewsWithIds.put(R.id.register_title, 21)
            sViewsWithIds.put(R.id.regist_top_detail, 22)
            sViewsWithIds.put(R.id.type_description, 23)
            sViewsWithIds.put(R.id.all_off_button, 24)
            sViewsWithIds.put(R.id.is_mail_magazine, 25)
            sViewsWithIds.put(R.id.is_daytona_mail_magazine, 26)
            sViewsWithIds.put(R.id.is_mens_mail_magazine, 27)
            sViewsWithIds.put(R.id.is_women_mail_magazine, 28)
            sViewsWithIds.put(R.id.is_freaks_store_mail_magazine, 29)
            sViewsWithIds.put(R.id.is_aresense_mail_magazine, 30)
            sViewsWithIds.put(R.id.is_firsthand_mail_magazine, 31)
            sViewsWithIds.put(R.id.is_publux_mail_magazine, 32)
            sViewsWithIds.put(R.id.is_fread_mail_magazine, 33)
            sViewsWithIds.put(R.id.is_p_room_the_world_mail_magazine, 34)
            sViewsWithIds.put(R.id.is_ame_mail_magazine, 35)
            sViewsWithIds.put(R.id.is_vitamix_mail_magazine, 36)
            sViewsWithIds.put(R.id.is_dm, 37)
            sViewsWithIds.put(R.id.confirm_prefix, 38)
            sViewsWithIds.put(R.id.is_term, 39)
            sViewsWithIds.put(R.id.icon_error, 40)
            sViewsWithIds.put(R.id.error_text, 41)
        }
    }
}

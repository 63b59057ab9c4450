/*
 * Binds a header row of a title text, an expand/collapse image and a selected-value text to four
 * nullable inputs: a selected flag, an expanded flag, a title and the selected text. Each setter
 * stores its value, marks one bit in mDirtyFlags and schedules a rebind. executeBindings then
 * takes and clears those bits and updates only the views whose inputs changed. The image follows
 * the expanded flag, and the selected text is shown only when the row is selected and not
 * expanded.
 */
package com.calvotro.freaksstoreapp.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.calvotro.freaksstoreapp.R;

public final class HeaderProductNarrowBindingImpl extends HeaderProductNarrowBinding  {

    /**
     * mapBindings fills four slots from the inflated tree: slot 0 is the root ConstraintLayout,
     * slot 1 the title text, slot 2 the image and slot 3 the selected-value text. The private
     * constructor passes them on in the base constructor's order.
     */
    public HeaderProductNarrowBindingImpl(@NonNull View root, @Nullable DataBindingComponent bindingComponent) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, null, null));
    }
    private HeaderProductNarrowBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(root, (ImageView)bindings[2]
            , (TextView)bindings[3]
            , (TextView)bindings[1]
            , bindingComponent);
        this.image.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        this.selectedValue.setTag(null);
        this.titleText.setTag(null);
        setRootTag(root);
        // Calling invalidateAll last makes the first rebind apply every view, even if no setter is
        // ever called.
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Bit 4 (0x10) falls inside every mask executeBindings tests (0x13, 0x12, 0x18,
                // 0x14), so the next pass rewrites the image, both texts and the visibility.
                // Assigning instead of OR-ing drops earlier bits, which this one already covers.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Each id matches the one the matching setter passes to notifyPropertyChanged. An unknown
        // id changes nothing and returns false, and a value of the wrong type fails the cast with
        // ClassCastException.
        if (22 == variableId) {
            setIsSelectedValue((Boolean) variable);
        }
        else if (20 == variableId) {
            setIsExpanded((Boolean) variable);
        }
        else if (36 == variableId) {
            setTitle((String) variable);
        }
        else if (31 == variableId) {
            setSelectedText((String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Every setter follows the same steps: store the value, set its own bit under the lock (0x1
     * selected, 0x2 expanded, 0x4 title, 0x8 selected text), notify observers, then request a
     * rebind instead of touching views directly.
     */
    @Override
    public final void setIsSelectedValue(@Nullable Boolean IsSelectedValue) {
        this.mIsSelectedValue = IsSelectedValue;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(22);
        super.requestRebind();
    }
    @Override
    public final void setIsExpanded(@Nullable Boolean IsExpanded) {
        this.mIsExpanded = IsExpanded;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(20);
        super.requestRebind();
    }
    @Override
    public final void setTitle(@Nullable String Title) {
        this.mTitle = Title;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(36);
        super.requestRebind();
    }
    @Override
    public final void setSelectedText(@Nullable String SelectedText) {
        this.mSelectedText = SelectedText;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(31);
        super.requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The bits are copied and cleared under the lock the setters use. A setter that runs
            // during this pass re-marks its bit for the next rebind instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean isSelectedValue = mIsSelectedValue;
        int imageImageResource = 0;
        java.lang.Boolean isExpanded = mIsExpanded;
        java.lang.String title = mTitle;
        int viewVISIBLEViewGONE = 0;
        boolean isSelectedValueBoolean = false;
        int isExpandedViewImageResourceR0mipmapOpenR0mipmapClose3 = 0;
        java.lang.String selectedText = mSelectedText;
        boolean isExpandedBoolean = false;
        boolean notIsExpanded = false;
        boolean isSelectedValueNotIsExpandedFalse = false;

        // Mask 0x13 covers the selected flag, the expanded flag and the invalidate bit, which
        // together decide the selected text's visibility. safeUnbox turns a null flag into false.
        if ((dirtyFlags & 0x13L) != 0) {


                // read isSelectedValue
                isSelectedValueBoolean = androidx.databinding.ViewDataBinding.safeUnbox(isSelectedValue);
            if((dirtyFlags & 0x13L) != 0) {
                if(isSelectedValueBoolean) {
                        // Bits 8 and 7 exist only in this local copy and record which branch of
                        // the selected test was taken.
                        dirtyFlags |= 0x100L;
                }
                else {
                        dirtyFlags |= 0x80L;
                }
            }
        }
        // The image depends only on the expanded flag: true picks close_3, while false or null
        // picks open.
        if ((dirtyFlags & 0x12L) != 0) {


                // read isExpanded
                isExpandedBoolean = androidx.databinding.ViewDataBinding.safeUnbox(isExpanded);
            if((dirtyFlags & 0x12L) != 0) {
                if(isExpandedBoolean) {
                        dirtyFlags |= 0x400L;
                }
                else {
                        dirtyFlags |= 0x200L;
                }
            }


                // read isExpanded ? @mipmap/close_3 : @mipmap/open
                isExpandedViewImageResourceR0mipmapOpenR0mipmapClose3 = isExpandedBoolean ? R.mipmap.close_3 : R.mipmap.open;
        }

        // This block must come after the selected test, because it reads bit 8, which that test
        // just set. For an unselected row, notIsExpanded keeps its false default, and the result
        // ignores it anyway.
        if ((dirtyFlags & 0x100L) != 0) {

                    // read isExpanded
                    isExpandedBoolean = androidx.databinding.ViewDataBinding.safeUnbox(isExpanded);
                    if((dirtyFlags & 0x12L) != 0) {
                        if(isExpandedBoolean) {
                            dirtyFlags |= 0x400L;
                        }
                        else {
                            dirtyFlags |= 0x200L;
                        }
                    }

                    // read !safeUnbox(isExpanded)
                    notIsExpanded = !isExpandedBoolean;
        }
        // With selected true and expanded false, isSelectedValueBoolean and notIsExpanded are both
        // true, giving VISIBLE. Selected true with expanded true, or selected null, gives GONE.
        if ((dirtyFlags & 0x13L) != 0) {


                // read isSelectedValue ? !isExpanded : false
                isSelectedValueNotIsExpandedFalse = isSelectedValueBoolean ? notIsExpanded : false;
            if((dirtyFlags & 0x13L) != 0) {
                if(isSelectedValueNotIsExpandedFalse) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }


                // read (isSelectedValue && !isExpanded) ? View.VISIBLE : View.GONE
                viewVISIBLEViewGONE = isSelectedValueNotIsExpandedFalse ? android.view.View.VISIBLE : android.view.View.GONE;
        }

        if ((dirtyFlags & 0x12L) != 0) {

                    // read safeUnbox(isExpanded) ? @mipmap/close_3 : @mipmap/open
                    imageImageResource = isExpandedViewImageResourceR0mipmapOpenR0mipmapClose3;
        }
        // A view is written only when one of its own input bits or the invalidate bit is set, so
        // setting just the title (0x4) touches titleText and nothing else.
        if ((dirtyFlags & 0x12L) != 0) {

            this.image.setImageResource(imageImageResource);
        }
        if ((dirtyFlags & 0x18L) != 0) {

            TextViewBindingAdapter.setText(this.selectedValue, selectedText);
        }
        if ((dirtyFlags & 0x13L) != 0) {

            this.selectedValue.setVisibility(viewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x14L) != 0) {

            TextViewBindingAdapter.setText(this.titleText, title);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): isSelectedValue
        flag 1 (0x2L): isExpanded
        flag 2 (0x4L): title
        flag 3 (0x8L): selectedText
        flag 4 (0x10L): null
        flag 5 (0x20L): (isSelectedValue && !isExpanded) ? View.VISIBLE : View.GONE
        flag 6 (0x40L): (isSelectedValue && !isExpanded) ? View.VISIBLE : View.GONE
        flag 7 (0x80L): isSelectedValue ? !isExpanded : false
        flag 8 (0x100L): isSelectedValue ? !isExpanded : false
        flag 9 (0x200L): isExpanded ? @mipmap/close_3 : @mipmap/open
        flag 10 (0x400L): isExpanded ? @mipmap/close_3 : @mipmap/open
    flag mapping end*/
}

/*
 * Renders a three-option product state row from a TagCategory and a selected TagX. setCategory and
 * setTag store their value, flag it and request a rebind, and executeBindings then compares the
 * tag's name with each of the category's three values. The matching option gets a black label and
 * a visible marker view, and the others get gray labels and invisible markers. The whole row is
 * hidden when no tag is set, and the texts are rewritten only when the category or a full rebind
 * is pending.
 */
package com.calvotro.freaksstoreapp.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.calvotro.freaksstoreapp.R;
import com.calvotro.freaksstoreapp.db.remote.model.response.ProductData;
import com.calvotro.freaksstoreapp.db.remote.model.response.TagX;

public final class LayoutProductStateBindingImpl extends LayoutProductStateBinding {

    /**
     * Only the bar view needs an id entry, and the views in slots 1 to 7 are captured without one.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds;

    /**
     * Root ConstraintLayout, kept so that executeBindings can switch the visibility of the whole
     * row.
     */
    @NonNull
    public final ConstraintLayout mboundView0;
    public long mDirtyFlags = -1;
    public LayoutProductStateBindingImpl(@NonNull View root, @Nullable DataBindingComponent bindingComponent) {
        // Nine slots hold root 0, title 1, value views 2 to 4, state labels 5 to 7 and bar 8.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9, null, sViewsWithIds));
    }

    private LayoutProductStateBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, (TextView) bindings[5], (TextView) bindings[6], (TextView) bindings[7], (TextView) bindings[1]
            , (View) bindings[2], (View) bindings[3], (View) bindings[4]
            );
        mboundView0 = (ConstraintLayout) bindings[0];
        mboundView0.setTag(null);
        this.state1.setTag(null);
        this.state2.setTag(null);
        this.state3.setTag(null);
        this.titleLabel.setTag(null);
        this.valueView1.setTag(null);
        this.valueView2.setTag(null);
        this.valueView3.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.bar, 8);
    }
    
    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Full-rebind bit, which makes the first pass after construction set the texts,
                // colors and all visibilities.
                mDirtyFlags = 0x8L;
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
        // Ids 4 and 35 match the property ids that setCategory and setTag pass to
        // notifyPropertyChanged, and a value of the wrong type throws ClassCastException at the
        // cast.
        if (4 == variableId) {
            setCategory((ProductData.TagCategory) variable);
        }
        else if (36 == variableId) {
            // The size is accepted but not bound to any view
            String size = (String) variable;
        }
        else if (35 == variableId) {
            setTag((TagX) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public final void setCategory(@Nullable ProductData.TagCategory category) {
        this.mCategory = category;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    @Override
    public final void setTag(@Nullable TagX tag) {
        this.mTag = tag;
        synchronized(this) {
            // Bit 0x4 falls inside masks 0xc and 0xd, so a change to the tag alone recomputes
            // colors, markers and row visibility but not the texts.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(35);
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
            // The snapshot and reset happen under the lock, so a setter that runs after this point
            // sets its bit again and its value is applied on the following pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // dirty bits: 0x1 category, 0x4 tag, 0x8 full rebind
        ProductData.TagCategory categoryValue = mCategory;
        TagX tagValue = mTag;
        String categoryTitle = null;
        String categoryValue1 = null;
        String categoryValue2 = null;
        String categoryValue3 = null;
        int state1TextColor = 0;
        int state2TextColor = 0;
        int state3TextColor = 0;
        int valueView1Visibility = 0;
        int valueView2Visibility = 0;
        int valueView3Visibility = 0;
        int rootVisibility = 0;

        // 0xd combines the category, tag and full-rebind bits, so any of them triggers recomputing
        // the selection.
        if ((dirtyFlags & 0xdL) != 0) {
            if (categoryValue != null) {
                categoryValue2 = categoryValue.getValue2();
                categoryValue3 = categoryValue.getValue3();
                categoryValue1 = categoryValue.getValue1();
            }

            String tagName = null;
            if (tagValue != null) {
                tagName = tagValue.getName();
            }

            // read tag.name == category.value3
            boolean isValue3Selected = categoryValue3 != null && categoryValue3.equals(tagName);
            if((dirtyFlags & 0xdL) != 0) {
                if(isValue3Selected) {
                        dirtyFlags |= 0x200L;
                        dirtyFlags |= 0x800L;
                }
                else {
                        dirtyFlags |= 0x100L;
                        dirtyFlags |= 0x400L;
                }
            }
            // read tag.name == category.value1
            boolean isValue1Selected = categoryValue1 != null && categoryValue1.equals(tagName);
            if((dirtyFlags & 0xdL) != 0) {
                if(isValue1Selected) {
                        dirtyFlags |= 0x20L;
                        dirtyFlags |= 0x2000L;
                }
                else {
                        dirtyFlags |= 0x10L;
                        dirtyFlags |= 0x1000L;
                }
            }
            // read tag.name == category.value2
            boolean isValue2Selected = categoryValue2 != null && categoryValue2.equals(tagName);
            if((dirtyFlags & 0xdL) != 0) {
                if(isValue2Selected) {
                        dirtyFlags |= 0x80L;
                        dirtyFlags |= 0x20000L;
                }
                else {
                        dirtyFlags |= 0x40L;
                        dirtyFlags |= 0x10000L;
                }
            }

            // Example: values "S", "M" and "L" with tag name "M" make isValue2Selected true, so
            // state2 is black and valueView2 visible, while state1 and state3 turn gray and
            // valueView1 and valueView3 become invisible. A null tag or null category leaves all
            // three unselected, because no value can equal a null name.
            state3TextColor = isValue3Selected ? getColorFromResource(this.state3, R.color.black) : getColorFromResource(this.state3, R.color.gray);
            // INVISIBLE rather than GONE keeps each unselected marker's space in the layout.
            valueView3Visibility = isValue3Selected ? View.VISIBLE : View.INVISIBLE;
            valueView1Visibility = isValue1Selected ? View.VISIBLE : View.INVISIBLE;
            state1TextColor = isValue1Selected ? getColorFromResource(this.state1, R.color.black) : getColorFromResource(this.state1, R.color.gray);
            state2TextColor = isValue2Selected ? getColorFromResource(this.state2, R.color.black) : getColorFromResource(this.state2, R.color.gray);
            valueView2Visibility = isValue2Selected ? View.VISIBLE : View.INVISIBLE;

            // The title is fetched only when the category or full-rebind bit is set, which is also
            // the only case in which the texts below are written.
            if ((dirtyFlags & 0x9L) != 0 && categoryValue != null) {
                categoryTitle = categoryValue.getTitle();
            }

            // Row visibility depends only on the tag, so it is recomputed for the tag or
            // full-rebind bit, and GONE removes the row from layout when no tag is set.
            if ((dirtyFlags & 0xcL) != 0) {
                boolean hasTag = tagValue != null;
                if(hasTag) {
                        dirtyFlags |= 0x8000L;
                }
                else {
                        dirtyFlags |= 0x4000L;
                }
                // read tag != null ? View.VISIBLE : View.GONE
                rootVisibility = hasTag ? View.VISIBLE : View.GONE;
            }
        }
        if ((dirtyFlags & 0xcL) != 0) {
            this.mboundView0.setVisibility(rootVisibility);
        }
        // The texts depend only on the category, so a tag-only pass with dirty flags 0x4 skips
        // them, even though the category values were read to compute the selection.
        if ((dirtyFlags & 0x9L) != 0) {
            TextViewBindingAdapter.setText(this.state1, categoryValue1);
            TextViewBindingAdapter.setText(this.state2, categoryValue2);
            TextViewBindingAdapter.setText(this.state3, categoryValue3);
            TextViewBindingAdapter.setText(this.titleLabel, categoryTitle);
        }
        // Colors and marker visibility depend on both inputs, hence the 0xd mask.
        if ((dirtyFlags & 0xdL) != 0) {
            this.state1.setTextColor(state1TextColor);
            this.state2.setTextColor(state2TextColor);
            this.state3.setTextColor(state3TextColor);
            this.valueView1.setVisibility(valueView1Visibility);
            this.valueView2.setVisibility(valueView2Visibility);
            this.valueView3.setVisibility(valueView3Visibility);
        }
    }
}

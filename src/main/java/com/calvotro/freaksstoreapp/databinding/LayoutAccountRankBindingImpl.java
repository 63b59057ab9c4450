/*
 * Fills the account-rank card from three variables. The first is a user response whose first row
 * supplies the member number, names, points, rank and point expiry; the second is a next-point
 * string; the third is an expanded flag that switches the QR zone, the two footers and the QR
 * icon. setVariable stores a value, sets that value's dirty bit and requests a rebind.
 * executeBindings then copies and clears the bits, adds branch bits, and writes only the views
 * whose inputs changed. Every refresh mask includes bit 0x8 from invalidateAll, so each group of
 * views is written after construction.
 */
package com.calvotro.freaksstoreapp.databinding;

import android.util.SparseIntArray;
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
import com.calvotro.freaksstoreapp.db.remote.model.response.UserXmlResponse;
import com.calvotro.freaksstoreapp.db.remote.model.response.userDataRow;

import java.util.List;

public final class LayoutAccountRankBindingImpl extends LayoutAccountRankBinding  {

    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // These views have ids but no bound expression, and they take slots 12 to 25 after the
        // bound views in slots 0 to 11; mapBindings uses this table to fill all 26 slots.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.card_rank, 12);
        sViewsWithIds.put(R.id.member_name_suffix, 13);
        sViewsWithIds.put(R.id.about_member, 14);
        sViewsWithIds.put(R.id.about_member_icon, 15);
        sViewsWithIds.put(R.id.rank_prefix, 16);
        sViewsWithIds.put(R.id.rank_sufix, 17);
        sViewsWithIds.put(R.id.next_rank_prefix, 18);
        sViewsWithIds.put(R.id.next_rank_sufix, 19);
        sViewsWithIds.put(R.id.point_suffix, 20);
        sViewsWithIds.put(R.id.info_icon, 21);
        sViewsWithIds.put(R.id.footer, 22);
        sViewsWithIds.put(R.id.barcode, 23);
        sViewsWithIds.put(R.id.member_id, 24);
        sViewsWithIds.put(R.id.circleView, 25);
    }
    /**
     * This is the TextView in slot 10 that shows getKaiinNo() of the first row; only this class
     * binds it.
     */
    @NonNull
    public final TextView mboundView10;

    public LayoutAccountRankBindingImpl(@NonNull View root, @Nullable DataBindingComponent bindingComponent) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 26, null, sViewsWithIds));
    }
    private LayoutAccountRankBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The slots map as follows: 0 is the card background, 1 and 2 are the name texts, 3 is the
        // expiry text, 4 is the rank, 5 is the next-rank point, 6 is the point, 7 and 8 are the
        // footers, 9 is the QR zone and 11 is the QR icon.
        super(bindingComponent, root
            , (ConstraintLayout) bindings[0]
            , (View) bindings[7]
            , (View) bindings[8]
            , (ImageView) bindings[11]
            , (TextView) bindings[5]
            , (TextView) bindings[6]
            , (TextView) bindings[3]
            , (ConstraintLayout) bindings[9]
            , (TextView) bindings[4]
            , (TextView) bindings[1]
            , (TextView) bindings[2]
            );
        // Clearing the tag on each bound view, mboundView10 included, removes the binding markers
        // once mapping is done.
        this.cardBackground.setTag(null);
        this.footerWhite.setTag(null);
        this.footerWhite2.setTag(null);
        this.iconQr.setTag(null);
        this.mboundView10 = (TextView) bindings[10];
        this.mboundView10.setTag(null);
        this.nextRankPoint.setTag(null);
        this.point.setTag(null);
        this.pointExpireDate.setTag(null);
        this.qrZone.setTag(null);
        this.rank.setTag(null);
        this.userFirstName.setTag(null);
        this.userLastName.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // All flags are replaced with 0x8, which is part of every refresh mask (0x9, 0xc
                // and 0xa), so the next pass rewrites every bound view.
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
        // Each known id stores its value, sets its own bit, notifies observers of that id and
        // requests a rebind; the cast throws if the value is the wrong type for that id.
        if (7 == variableId) {
            this.mData = (UserXmlResponse) variable;
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            notifyPropertyChanged(7);
            super.requestRebind();
        }
        else if (25 == variableId) {
            this.mNextPoint = (String) variable;
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            notifyPropertyChanged(25);
            super.requestRebind();
        }
        else if (20 == variableId) {
            this.mIsExpanded = (Boolean) variable;
            synchronized(this) {
                mDirtyFlags |= 0x4L;
            }
            notifyPropertyChanged(20);
            super.requestRebind();
        }
        else {
            // An unknown id returns false and changes nothing.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so new values arrive only through setVariable.
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        // The copy and clear happen under the lock, so a setVariable call during this pass leaves
        // its bit set for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String dataNameKj1 = null;
        List<userDataRow> dataRow = null;
        userDataRow dataFirstRow = null;
        Boolean isExpanded = mIsExpanded;
        boolean isDataPointLimitDateId = false;
        String dataKaiinNo = null;
        String dataPointLimitDateId = null;
        UserXmlResponse data = mData;
        String dataNameKj2 = null;
        String dataDisplayPointLimitedDate = null;
        String nextPoint = mNextPoint;
        String dataTotalPoint = null;
        String dataRankName = null;
        boolean isExpandedValue = false;
        int isExpandedViewVISIBLEViewGONE = 0;
        int isExpandedCloseMipmapQrcode = 0;
        boolean dataRankNameNotNull = false;
        int isExpandedViewGONEViewVISIBLE = 0;

        // Data work runs when the data bit or the invalidateAll bit is set. For example, if the
        // data, its rows or the first row are missing, every field stays null, both null tests are
        // false, and bits 0x400 and 0x100 are added.
        if ((dirtyFlags & 0x9L) != 0) {

                if (data != null) {
                    // read data.getRow()
                    dataRow = data.getRow();
                }

                // Only the first row is read; an empty list leaves it null.
                if (dataRow != null && !dataRow.isEmpty()) {
                    // read data.row[0]
                    dataFirstRow = dataRow.get(0);
                }

                if (dataFirstRow != null) {
                    // read the fields of data.row[0]
                    dataNameKj1 = dataFirstRow.getNameKj1();
                    dataPointLimitDateId = dataFirstRow.getPointLimitDateId();
                    dataTotalPoint = dataFirstRow.getTotalPoint();
                    dataRankName = dataFirstRow.getRankName();
                    dataNameKj2 = dataFirstRow.getNameKj2();
                    dataKaiinNo = dataFirstRow.getKaiinNo();
                }

                // read data.row[0].pointLimitDateId != null
                isDataPointLimitDateId = (dataPointLimitDateId) != (null);
                // read data.row[0].rankName != null
                dataRankNameNotNull = (dataRankName) != (null);
            // These branch bits go into the local copy only and record which side of each null
            // test applies; the only one read later is 0x800, which decides whether
            // displayPointLimitedDate() is called.
            if((dirtyFlags & 0x9L) != 0) {
                if(isDataPointLimitDateId) {
                        dirtyFlags |= 0x800L;
                }
                else {
                        dirtyFlags |= 0x400L;
                }
            }
            if((dirtyFlags & 0x9L) != 0) {
                if(dataRankNameNotNull) {
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x100L;
                }
            }
        }

        // Expanded-state work runs when the isExpanded bit or the invalidateAll bit is set.
        if ((dirtyFlags & 0xcL) != 0) {

                // a null isExpanded counts as false
                isExpandedValue = ViewDataBinding.safeUnbox(isExpanded);
            if((dirtyFlags & 0xcL) != 0) {
                if(isExpandedValue) {
                        dirtyFlags |= 0x20L;
                        dirtyFlags |= 0x80L;
                        dirtyFlags |= 0x2000L;
                }
                else {
                        dirtyFlags |= 0x10L;
                        dirtyFlags |= 0x40L;
                        dirtyFlags |= 0x1000L;
                }
            }

                // read isExpanded ? View.GONE : View.VISIBLE
                isExpandedViewGONEViewVISIBLE = ((isExpandedValue)) ? (View.GONE) : (View.VISIBLE);
                // read isExpanded ? View.VISIBLE : View.GONE
                isExpandedViewVISIBLEViewGONE = ((isExpandedValue)) ? (View.VISIBLE) : (View.GONE);
                // read isExpanded ? @mipmap/close_2 : @mipmap/qrcode
                isExpandedCloseMipmapQrcode = ((isExpandedValue)) ? (R.mipmap.close_2) : (R.mipmap.qrcode);
        }

        // displayPointLimitedDate() is called only when pointLimitDateId is non-null (bit 0x800),
        // so it is never called on a row without that id.
        if ((dirtyFlags & 0x800L) != 0) {
                if (dataFirstRow != null) {
                    // read data.row[0].displayPointLimitedDate()
                    dataDisplayPointLimitedDate = dataFirstRow.displayPointLimitedDate();
                }
        }

        // For example, a row with a null pointLimitDateId and a rankName of "Gold" gives the fixed
        // expiry prefix followed by an empty string, and "Gold" followed by the fixed suffix; a
        // null rankName gives the suffix alone.
        if ((dirtyFlags & 0x9L) != 0) {
                // read (data.row[0].pointLimitDateId != null) ? data.row[0].displayPointLimitedDate() : ""
                dataDisplayPointLimitedDate = ((isDataPointLimitDateId) ? (dataDisplayPointLimitedDate) : (""));
                // read "ポイント有効期限: " + ((data.row[0].pointLimitDateId != null) ? data.row[0].displayPointLimitedDate() : "")
                dataDisplayPointLimitedDate = "ポイント有効期限: " + dataDisplayPointLimitedDate;
                // read (data.row[0].rankName != null) ? data.row[0].rankName : ""
                dataRankName = ((dataRankNameNotNull) ? (dataRankName) : (""));
                // read ((data.row[0].rankName != null) ? data.row[0].rankName : "") + "会員"
                dataRankName = dataRankName + "会員";
        }
        // When expanded, footerWhite2, the QR zone and the close_2 icon are shown and footerWhite
        // is hidden; when collapsed or null, this is reversed and the qrcode icon is shown.
        if ((dirtyFlags & 0xcL) != 0) {
            this.footerWhite.setVisibility(isExpandedViewGONEViewVISIBLE);
            this.footerWhite2.setVisibility(isExpandedViewVISIBLEViewGONE);
            this.iconQr.setImageResource(isExpandedCloseMipmapQrcode);
            this.qrZone.setVisibility(isExpandedViewVISIBLEViewGONE);
        }
        // Null fields from a missing row are passed straight to setText, but the expiry and rank
        // texts are never null because of their fixed prefix and suffix.
        if ((dirtyFlags & 0x9L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView10, dataKaiinNo);
            TextViewBindingAdapter.setText(this.point, dataTotalPoint);
            TextViewBindingAdapter.setText(this.pointExpireDate, dataDisplayPointLimitedDate);
            TextViewBindingAdapter.setText(this.rank, dataRankName);
            TextViewBindingAdapter.setText(this.userFirstName, dataNameKj1);
            TextViewBindingAdapter.setText(this.userLastName, dataNameKj2);
        }
        // nextRankPoint depends only on the next-point bit or the invalidateAll bit, so a change
        // to the data leaves it untouched.
        if ((dirtyFlags & 0xaL) != 0) {
            TextViewBindingAdapter.setText(this.nextRankPoint, nextPoint);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): data
        flag 1 (0x2L): nextPoint
        flag 2 (0x4L): isExpanded
        flag 3 (0x8L): set by invalidateAll()
        flag 4 (0x10L), flag 6 (0x40L), flag 12 (0x1000L): isExpanded is false
        flag 5 (0x20L), flag 7 (0x80L), flag 13 (0x2000L): isExpanded is true
        flag 8 (0x100L): data.row[0].rankName == null
        flag 9 (0x200L): data.row[0].rankName != null
        flag 10 (0x400L): data.row[0].pointLimitDateId == null
        flag 11 (0x800L): data.row[0].pointLimitDateId != null
    flag mapping end*/
}

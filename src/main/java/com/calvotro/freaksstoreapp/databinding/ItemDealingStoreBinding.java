/*
 * Declares the binding for a store row: three text views for stock label, address and store title,
 * and two bindable variables, a ShopStockType and a ShopData. No getters are declared here, so
 * values go in only through the two abstract setters, which a subclass implements.
 */
package com.calvotro.freaksstoreapp.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.calvotro.freaksstoreapp.db.remote.model.response.ShopData;
import com.calvotro.freaksstoreapp.db.remote.model.response.StoreStockResponse;

public abstract class ItemDealingStoreBinding extends ViewDataBinding {
    public ItemDealingStoreBinding(Object _bindingComponent, View _root
        , android.widget.TextView stockLabel
        , android.widget.TextView storeAdress
        , android.widget.TextView storeTitle
        ) {
        // The trailing 0 means no local observable fields are tracked.
        super(_bindingComponent, _root, 0);
        this.stockLabel = stockLabel;
        this.storeAdress = storeAdress;
        this.storeTitle = storeTitle;
    }
    // variables
    @Bindable
    public StoreStockResponse.ShopStockType mStockType;
    @Bindable
    public ShopData mShop;
    public abstract void setStockType(@Nullable StoreStockResponse.ShopStockType StockType);
    public abstract void setShop(@Nullable ShopData Shop);
    @NonNull
    public final android.widget.TextView stockLabel;
    @NonNull
    public final android.widget.TextView storeAdress;
    @NonNull
    public final android.widget.TextView storeTitle;
}

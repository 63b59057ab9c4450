/*
 * Holds typed references to every view of the product detail layout, so the owning screen and a
 * concrete subclass can reach them without lookups by id. Descriptive attributes come as nested
 * include bindings of two kinds, one for description rows and one for state rows. Beside them sit
 * plain widgets: an image banner, the color and size lists, price and sale labels, and a progress
 * bar. Two bindable variables, the fragment and the view model, are stored by abstract setters
 * that the concrete subclass implements. They are read back through plain getters, so layout
 * expressions can call into either once they are set.
 */
package com.calvotro.freaksstoreapp.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.calvotro.freaksstoreapp.ui.product.ProductDetailFragment;
import com.calvotro.freaksstoreapp.ui.product.ProductDetailViewModel;
import com.youth.banner.Banner;

/**
 * Abstract base: the view fields are final and filled once in the constructor, while the variable
 * setters are left to a subclass that also performs the actual binding work.
 */
public abstract class FragmentProductDetailBinding extends ViewDataBinding {
    /**
     * Include bindings of the description kind; the same type serves brand, country, description,
     * material and product number, and each wraps its own copy of the included layout.
     */
    @NonNull
    public final LayoutProductDescriptionBinding brand;
    @NonNull
    public final RecyclerView colorRecyclerView;
    @NonNull
    public final LayoutProductDescriptionBinding country;
    @NonNull
    public final LayoutProductDescriptionBinding description;
    /**
     * Include bindings of the state kind, shared by elasticity, gloss, lining, sheerness,
     * silhouette and thickness.
     */
    @NonNull
    public final LayoutProductStateBinding elasticity;
    @NonNull
    public final TextView favoriteLabel;
    @NonNull
    public final LayoutProductStateBinding gloss;
    @NonNull
    public final TextView inTaxLabelSale;
    @NonNull
    public final LayoutProductStateBinding lining;
    @NonNull
    public final LayoutProductDescriptionBinding material;
    @NonNull
    public final TextView priceLabel;
    @NonNull
    public final LayoutProductDescriptionBinding productNumber;
    /**
     * Banner view from the com.youth.banner library, not a platform widget.
     */
    @NonNull
    public final Banner productPager;
    @NonNull
    public final TextView productTitle;
    @NonNull
    public final ProgressBar progress;
    @NonNull
    public final TextView saleLabel;
    @NonNull
    public final TextView salePrice;
    @NonNull
    public final TextView selectedColor;
    @NonNull
    public final TextView selectedSize;
    @NonNull
    public final LayoutProductStateBinding sheerness;
    @NonNull
    public final LayoutProductStateBinding silhouette;
    @NonNull
    public final TextView sizeDetail;
    @NonNull
    public final ImageView sizeIcon;
    @NonNull
    public final RecyclerView sizeRecyclerView;
    @NonNull
    public final LayoutProductStateBinding thickness;
    @NonNull
    public final TextView yenSuffixSale;
    /**
     * Stays null until the subclass's setFragment stores a value, so getFragment can return null.
     */
    @Bindable
    public ProductDetailFragment mFragment;
    @Bindable
    public ProductDetailViewModel mViewModel;

    /**
     * Parameters follow the alphabetical order of the field names, and each is stored unchanged in
     * the field of the same name.
     */
    public FragmentProductDetailBinding(Object _bindingComponent, View _root,
                                           LayoutProductDescriptionBinding brand, RecyclerView colorRecyclerView,
                                           LayoutProductDescriptionBinding country, LayoutProductDescriptionBinding description,
                                           LayoutProductStateBinding elasticity, TextView favoriteLabel, LayoutProductStateBinding gloss,
                                           TextView inTaxLabelSale, LayoutProductStateBinding lining,
                                           LayoutProductDescriptionBinding material, TextView priceLabel,
                                           LayoutProductDescriptionBinding productNumber, Banner productPager, TextView productTitle,
                                           ProgressBar progress, TextView saleLabel, TextView salePrice, TextView selectedColor,
                                           TextView selectedSize, LayoutProductStateBinding sheerness,
                                           LayoutProductStateBinding silhouette, TextView sizeDetail, ImageView sizeIcon,
                                           RecyclerView sizeRecyclerView, LayoutProductStateBinding thickness,
                                           TextView yenSuffixSale) {
        // ViewDataBinding sizes its array of field listeners by this count of 15, so the subclass
        // can register observable values only under ids 0 to 14.
        super(_bindingComponent, _root, 15);
        this.brand = brand;
        this.colorRecyclerView = colorRecyclerView;
        this.country = country;
        this.description = description;
        this.elasticity = elasticity;
        this.favoriteLabel = favoriteLabel;
        this.gloss = gloss;
        this.inTaxLabelSale = inTaxLabelSale;
        this.lining = lining;
        this.material = material;
        this.priceLabel = priceLabel;
        this.productNumber = productNumber;
        this.productPager = productPager;
        this.productTitle = productTitle;
        this.progress = progress;
        this.saleLabel = saleLabel;
        this.salePrice = salePrice;
        this.selectedColor = selectedColor;
        this.selectedSize = selectedSize;
        this.sheerness = sheerness;
        this.silhouette = silhouette;
        this.sizeDetail = sizeDetail;
        this.sizeIcon = sizeIcon;
        this.sizeRecyclerView = sizeRecyclerView;
        this.thickness = thickness;
        this.yenSuffixSale = yenSuffixSale;
    }

    /**
     * Abstract; what getFragment reads back is whatever the subclass keeps in mFragment.
     */
    public abstract void setFragment(@Nullable ProductDetailFragment fragment);

    @Nullable
    public ProductDetailFragment getFragment() {
        return mFragment;
    }

    /**
     * Abstract; getViewModel returns the value the subclass stored, or null before the first call.
     */
    public abstract void setViewModel(@Nullable ProductDetailViewModel viewModel);

    @Nullable
    public ProductDetailViewModel getViewModel() {
        return mViewModel;
    }
}

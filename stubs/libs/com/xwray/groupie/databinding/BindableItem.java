// Stand-in for Groupie's databinding module (com.xwray:groupie-databinding) BindableItem: an Item
// whose row is bound through its generated data binding. Subclasses override either
// bind(binding) or bind(binding, position).
package com.xwray.groupie.databinding;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.xwray.groupie.Item;
import com.xwray.groupie.ViewHolder;

public abstract class BindableItem<T extends ViewDataBinding> extends Item<ViewHolder> {
    public BindableItem() {
    }

    @Override
    public void bind(ViewHolder viewHolder, int position) {
        T binding = DataBindingUtil.bind(viewHolder.itemView);
        if (binding == null) throw new IllegalStateException("No data binding for layout " + getLayout());
        bind(binding, position);
        binding.executePendingBindings();
    }

    public void bind(T viewBinding, int position) {
        bind(viewBinding);
    }

    public void bind(T viewBinding) {
    }
}

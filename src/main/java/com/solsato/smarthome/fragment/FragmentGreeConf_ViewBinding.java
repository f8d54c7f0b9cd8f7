/*
 * Binds the configuration fragment's views with ButterKnife. The constructor looks up the back
 * label, title, brand list and tips text by id and wires the back button to the fragment's back
 * method; unbind clears all of them. The findRequired calls throw if a view is absent, so the
 * layout must contain all five ids.
 */
package com.solsato.smarthome.fragment;

import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.solsato.smarthome.R;

public class FragmentGreeConf_ViewBinding<T extends FragmentGreeConf> implements Unbinder {
    protected T target;
    
    /**
     * Kept so that unbind can remove the click listener it was given.
     */
    private View viewBack;
    
    public FragmentGreeConf_ViewBinding(final T target, final Finder finder,
                                        Object source) {
        this.target = target;
        
        target.tvBackWhere = finder.findRequiredViewAsType(source,
                R.id.tv_back, "field 'tvBackWhere'", TextView.class);
        target.tvTitle = finder.findRequiredViewAsType(source,
                R.id.tv_title, "field 'tvTitle'", TextView.class);
        target.gvACBrand = finder.findRequiredViewAsType(source,
                R.id.gv_ac_brand, "field 'gvACBrand'", ListView.class);
        target.ac_config_tips = finder.findRequiredViewAsType(source,
                R.id.ac_config_tips, "field 'ac_config_tips'", TextView.class);
        viewBack = finder.findRequiredView(source, R.id.btn_back,
                "method 'back'");
        viewBack.setOnClickListener(new GreeConfBackClickListener(this,target));
        
    }
    
    @Override
    public void unbind() {
        T target = this.target;
        // A second unbind finds target null and throws, so unbind may run only once per binding.
        if (target == null)
            throw new IllegalStateException("Bindings already cleared.");
            
        target.tvBackWhere = null;
        target.tvTitle = null;
        target.gvACBrand = null;
        target.ac_config_tips = null;
        
        viewBack.setOnClickListener(null);
        viewBack = null;
        
        this.target = null;
    }
}

/*
 * Extends the shared toolbar binding for the life page. It binds the top-right button, the air,
 * temperature and humidity labels and the defence status view, and attaches a separate debounced
 * listener to five tappable views: the top-right button, the defence layout, and the environment,
 * energy and discovery rows. Each tapped view is also saved in a private field, because the three
 * rows have no fragment field and the other two fragment fields are nulled before the listeners
 * are detached in unbind.
 */
package com.solsato.smarthome.anfang;

import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import butterknife.internal.Finder;

import com.solsato.smarthome.view.DefenceStatus1;
import com.solsato.smarthome.R;

public class LifeRadioFragmentBinding<T extends LifeRadioFragment> extends RadioFragmentBinding<T> {
    private View topRightBtnvieLR;
    private View enviromentview;
    private View energyView;
    private View discoveryview;
    private View life_defence_layoutview;

    public LifeRadioFragmentBinding(T target, Finder finder, Object source) {
        super(target, finder, source);
        View view;
        // The same local view is reused for each tappable lookup, so it is saved to its private
        // field before the next lookup overwrites it.
        view = finder.findRequiredView(source, R.id.top_right_btn, "field 'topRightBtn' and method 'userCenter'");
        target.topRightBtn = finder.castView(view, R.id.top_right_btn, "field 'topRightBtn'", ImageButton.class);
        topRightBtnvieLR = view;
        view.setOnClickListener(new LifeUserCenterClick(this, target));
        target.tvAirLevel = finder.findRequiredViewAsType(source, R.id.tv_air_level, "field 'tvAirLevel'", TextView.class);
        target.tvTemp = finder.findRequiredViewAsType(source, R.id.tv_temp, "field 'tvTemp'", TextView.class);
        target.tvHumidity = finder.findRequiredViewAsType(source, R.id.tv_humidity, "field 'tvHumidity'", TextView.class);
        view = finder.findRequiredView(source, R.id.life_defence_layout, "field 'life_defence_layout' and method 'houseDefence'");
        target.life_defence_layout = finder.castView(view, R.id.life_defence_layout, "field 'life_defence_layout'", DefenceStatus1.class);
        life_defence_layoutview = view;
        view.setOnClickListener(new LifeHouseDefenceClick(this, target));
        view = finder.findRequiredView(source, R.id.ll_enviroment, "method 'enviroment'");
        enviromentview = view;
        view.setOnClickListener(new LifeEnviromentClick(this, target));
        view = finder.findRequiredView(source, R.id.ll_energy, "method 'energy'");
        energyView = view;
        view.setOnClickListener(new LifeEnergyClick(this, target));
        view = finder.findRequiredView(source, R.id.ll_dicovery, "method 'dicovery'");
        discoveryview = view;
        view.setOnClickListener(new LifeDiscoveryClick(this, target));
    }

    @Override
    public void unbind() {
        // Captured before super.unbind, because that call sets this.target to null and throws
        // IllegalStateException on a repeated call.
        T target = this.target;

        super.unbind();

        target.topRightBtn = null;
        target.tvAirLevel = null;
        target.tvTemp = null;
        target.tvHumidity = null;
        target.life_defence_layout = null;

        // Listeners are detached through the privately held views, so the views stop referencing
        // listeners that hold this binding and the fragment.
        topRightBtnvieLR.setOnClickListener(null);
        topRightBtnvieLR = null;
        life_defence_layoutview.setOnClickListener(null);
        life_defence_layoutview = null;
        enviromentview.setOnClickListener(null);
        enviromentview = null;
        energyView.setOnClickListener(null);
        energyView = null;
        discoveryview.setOnClickListener(null);
        discoveryview = null;
    }
}

/*
 * Binds SysSetFragment to its settings layout. The constructor finds each required menu view and
 * stores five of them in the fragment's fields. It gives every view one debounced click listener
 * that calls the matching fragment method, and the modify-password view also gets a long-press
 * listener. Each view with a listener is kept privately, so that unbind can detach the listeners,
 * drop the field references and finally clear target; after that, another unbind throws.
 */
package com.solsato.smarthome.fragment;

import android.view.View;
import android.widget.TextView;

import com.solsato.smarthome.R;

import butterknife.Unbinder;
import butterknife.internal.Finder;

public class SysSetFragmentBinding<T extends SysSetFragment> implements Unbinder {
  protected T target;

  /**
   * These private view references exist only for unbind. Each listener holds the fragment, so it
   * must be removed from its view before the binding lets go.
   */
  private View accountManagerView;

  private View gatewayManagerView;

  private View cfgNetView;

  private View checkUpgradeView;

  private View modifyPwdView;

  private View changePhoneView;

  private View managePropertyView;

  private View propertySublistView;

  private View backView;

  /**
   * Throws at the first missing id, and fields and listeners set before that point stay in place.
   */
  public SysSetFragmentBinding(final T target, Finder finder, Object source) {
    this.target = target;

    View view;
    target.tvBack = finder.findRequiredViewAsType(source, R.id.tv_topbar_back_where, "field 'tvBack'", TextView.class);
    target.tvTitle = finder.findRequiredViewAsType(source, R.id.tv_topbar_title, "field 'tvTitle'", TextView.class);
    // A view that is both a field and a click target is found once and cast to TextView for the
    // field, and that same instance gets the listener.
    view = finder.findRequiredView(source, R.id.tv_menu_sysset_account_manager, "field 'tvAccountManager' and method 'showAccountManager'");
    target.tvAccountManager = finder.castView(view, R.id.tv_menu_sysset_account_manager, "field 'tvAccountManager'", TextView.class);
    accountManagerView = view;
    view.setOnClickListener(new AccountManagerClickListener(this, target));
    view = finder.findRequiredView(source, R.id.tv_menu_sysset_gateway_manager, "field 'tvGatewayManager' and method 'manageGateway'");
    target.tvGatewayManager = finder.castView(view, R.id.tv_menu_sysset_gateway_manager, "field 'tvGatewayManager'", TextView.class);
    gatewayManagerView = view;
    view.setOnClickListener(new ManageGatewayClickListener(this, target));
    view = finder.findRequiredView(source, R.id.tv_menu_sysset_cfg_net, "field 'tv_menu_sysset_cfg_net' and method 'configGatewayNet'");
    target.tv_menu_sysset_cfg_net = finder.castView(view, R.id.tv_menu_sysset_cfg_net, "field 'tv_menu_sysset_cfg_net'", TextView.class);
    cfgNetView = view;
    view.setOnClickListener(new ConfigGatewayNetClickListener(this, target));
    // From here on, views are click targets only, and the fragment holds no field for them.
    view = finder.findRequiredView(source, R.id.tv_menu_sysset_check_upgrade, "method 'checkUpgrade'");
    checkUpgradeView = view;
    view.setOnClickListener(new CheckUpgradeClickListener(this, target));
    // This view carries two handlers: a tap runs modifyPWD and a long press runs
    // showAccountManager(v).
    view = finder.findRequiredView(source, R.id.tv_menu_sysset_modify_pwd, "method 'modifyPWD' and method 'showAccountManager'");
    modifyPwdView = view;
    view.setOnClickListener(new ModifyPwdClickListener(this, target));
    view.setOnLongClickListener(new ShowAccountManagerLongClickListener(this, target));
    view = finder.findRequiredView(source, R.id.tv_menu_sysset_change_phone, "method 'changeLoginPhone'");
    changePhoneView = view;
    view.setOnClickListener(new ChangeLoginPhoneClickListener(this, target));
    view = finder.findRequiredView(source, R.id.tv_menu_sysset_manager_property, "method 'manageProperty'");
    managePropertyView = view;
    view.setOnClickListener(new ManagePropertyClickListener(this, target));
    view = finder.findRequiredView(source, R.id.tv_menu_sysset_manager_property_sublist, "method 'tv_menu_sysset_manager_property_sublist'");
    propertySublistView = view;
    view.setOnClickListener(new PropertySublistClickListener(this, target));
    view = finder.findRequiredView(source, R.id.back, "method 'back'");
    backView = view;
    view.setOnClickListener(new SysSetBackClickListener(this, target));
  }

  @Override public void unbind() {
    T target = this.target;
    // target doubles as the bound flag, so unbind is allowed once per binding.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.tvBack = null;
    target.tvTitle = null;
    target.tvAccountManager = null;
    target.tvGatewayManager = null;
    target.tv_menu_sysset_cfg_net = null;

    accountManagerView.setOnClickListener(null);
    accountManagerView = null;
    gatewayManagerView.setOnClickListener(null);
    gatewayManagerView = null;
    cfgNetView.setOnClickListener(null);
    cfgNetView = null;
    checkUpgradeView.setOnClickListener(null);
    checkUpgradeView = null;
    // Both listeners on this view are cleared, because either one would keep the fragment
    // reachable through the view.
    modifyPwdView.setOnClickListener(null);
    modifyPwdView.setOnLongClickListener(null);
    modifyPwdView = null;
    changePhoneView.setOnClickListener(null);
    changePhoneView = null;
    managePropertyView.setOnClickListener(null);
    managePropertyView = null;
    propertySublistView.setOnClickListener(null);
    propertySublistView = null;
    backView.setOnClickListener(null);
    backView = null;

    // Cleared last, so the already-cleared check trips only after every reference above has been
    // released.
    this.target = null;
  }
}

/*
 * onStart sends the unbind request with the user name, a timestamp, a digest of timestamp plus
 * password, and the code of the property at the stored position; UnbindResponseCallback handles
 * the reply. onStop does nothing.
 */
package com.solsato.smarthome.fragment;

import com.d.a.a.a_2;
import com.solsato.smarthome.util.Listener;
import com.solsato.util.Md5;

class UnbindConfirmCallback implements Listener {
    final UnbindClickListener owner;

    UnbindConfirmCallback(UnbindClickListener unbindClickListener) {
        owner = unbindClickListener;
    }

    @Override
    public void onStop() {

    }

    @Override
    public void onStart() {
        String sy = System.currentTimeMillis() + "";
        // The property code is read from propertyList when the request is built, so the stored
        // position must still index that list.
        a_2.d()
                .a("http://cloud.example:8090/homenet/security/userInfo!unbondMobile.action")
                .a("loginName", owner.fragment.requestData.getUserName())
                .a("sy", sy)
                .a("password", Md5.md5(sy + owner.fragment.requestData.getPwd()))
                .a("relationMobile", owner.fragment.requestData.getUserName())
                .a("pid", owner.fragment.propertyList.get(owner.position)
                        .getPropertyCode())
                .a()
                .b(new UnbindResponseCallback(this));
    }
}

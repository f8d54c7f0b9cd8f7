/*
 * ButterKnife ViewBinder for CreateTemplateFragment: bind builds a CreateTemplateFragmentBinder
 * from the target, finder and source and returns it as the Unbinder.
 */
package com.solsato.smarthome.linkage;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class CreateTemplateFragment_ViewBinder implements ViewBinder<CreateTemplateFragment> {
    @Override
    public Unbinder bind(Finder finder, CreateTemplateFragment target, Object source) {
        return new CreateTemplateFragmentBinder<>(target, finder, source);
    }
}

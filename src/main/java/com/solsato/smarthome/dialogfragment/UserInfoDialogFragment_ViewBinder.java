/*
 * ButterKnife ViewBinder for the user info dialog. It returns a new UserInfoDialogFragmentBinding,
 * built from the target, the finder and the source, as the Unbinder.
 */
package com.solsato.smarthome.dialogfragment;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class UserInfoDialogFragment_ViewBinder
  implements ViewBinder<UserInfoDialogFragment>
{
  public Unbinder bind(Finder finder, UserInfoDialogFragment target, Object source)
  {
    return new UserInfoDialogFragmentBinding<>(target, finder, source);
  }
}

/*
 * Form for activating insurance: name, phone, address, a start date, an ID number and the ID's
 * validity dates. The date fields are filled through a date picker dialog. submit checks the
 * fields in a fixed order and stops at the first failure with a toast. Only when every check
 * passes does it show the activity's loading dialog and queue InsuranceSubmitTask on the shared
 * thread pool. The picker writes the start date with "-" and the ID dates with ".", the same
 * separators isDashDate and isDotDate expect.
 */
package com.solsato.smarthome.cooperate;

import android.app.AlertDialog;
import android.content.Intent;
import android.support.v4.app.FragmentActivity;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.solsato.domain.ThreadsPool;
import com.solsato.smarthome.R;
import com.solsato.smarthome.activity.DetailActivity;
import com.solsato.smarthome.base.BaseActivity;
import com.solsato.smarthome.base.BaseFragment;
import com.solsato.util.ToastUtils;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class InsuranceFragment extends BaseFragment {
  @BindView(R.id.tv_topbar_back_where)
  TextView tv_topbar_back_where;

  @BindView(R.id.tv_topbar_title)
  TextView tv_topbar_title;

  @BindView(R.id.insurance_name)
  EditText insurance_name;

  @BindView(R.id.insurance_phone)
  EditText insurance_phone;

  @BindView(R.id.insurance_address)
  EditText insurance_address;

  @BindView(R.id.insurance_startDate)
  EditText insurance_startDate;

  @BindView(R.id.insurance_pid)
  EditText insurance_pid;

  @BindView(R.id.insurance_pid_start)
  EditText insurance_pid_start;

  @BindView(R.id.insurance_pid_end)
  EditText insurance_pid_end;

  @Override
  protected int getLayoutId() {
    return R.layout.fragment_insurance_2;
  }

  @Override
  protected void initViews() {
    tv_topbar_back_where.setText("返回");
    tv_topbar_title.setText("财险激活");
  }

  @OnClick(R.id.tv_topbar_back)
  public void back() {
    getActivity().onBackPressed();
  }

  @OnClick(R.id.insurance_detail_btn)
  public void detail() {
    // Opens DetailActivity with typeString "insuranceConfer" so the terms page can be shown.
    Intent intent = new Intent(getActivity(), DetailActivity.class);
    intent.putExtra("typeString", "insuranceConfer");
    startActivity(intent);
  }

  @OnClick(R.id.insurance_pid_end)
  public void setPidEndDate() {
    // Each date field opens the picker at today's date, and the separator decides how the chosen
    // date is written back into the field.
    showDatePicker(insurance_pid_end, new Date(), ".");
  }

  @OnClick(R.id.insurance_pid_start)
  public void setPidStartDate() {
    showDatePicker(insurance_pid_start, new Date(), ".");
  }

  @OnClick(R.id.insurance_startDate)
  public void setStartDate() {
    showDatePicker(insurance_startDate, new Date(), "-");
  }

  /**
   * DatePicker.init takes a zero-based month, the same convention as Calendar.MONTH, so the values
   * pass through unchanged. The confirm listener gets the separator, the picker and the target
   * field, so it can write the chosen date.
   */
  private void showDatePicker(final TextView ev, Date date, final String separator) {
    AlertDialog.Builder dialog = new AlertDialog.Builder(getActivity(), AlertDialog.THEME_HOLO_LIGHT);
    LayoutInflater inflater = getActivity().getLayoutInflater();
    final View v = inflater.inflate(R.layout.fragment_insurance, null);
    DatePicker datePicker = (DatePicker) v.findViewById(R.id.calendar_picker);
    // Shows only the spinner controls, without the calendar grid.
    datePicker.setCalendarViewShown(false);

    Calendar cl = Calendar.getInstance();
    cl.setTime(date);
    datePicker.init(cl.get(Calendar.YEAR), cl.get(Calendar.MONTH), cl.get(Calendar.DAY_OF_MONTH), null);
    dialog.setView(v);
    dialog.setTitle("设置日期信息");
    dialog.setPositiveButton("确  定", new DatePickerConfirmListener(this, separator, datePicker, ev));
    dialog.setNegativeButton("取  消", new DatePickerCancelListener(this));
    dialog.create().show();
  }

  /**
   * Returns true when destStr is strictly earlier than today. Today is formatted and parsed back
   * through the same pattern, so both values fall at midnight and the time of day does not count.
   * If destStr is today's date, both parse to the same instant and the result is false, so today
   * is accepted. An unparseable string also gives false.
   */
  private boolean isDateAfterToday(String destStr) {
    SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
    String today = sdf.format(new Date());
    try {
      Date d1 = sdf.parse(today);
      Date d2 = sdf.parse(destStr);
      return d1.after(d2);
    } catch (ParseException e) {
      e.printStackTrace();
    }
    return false;
  }

  private boolean isDashDate(String text) {
    String[] pattrenStrs = { "\\d{4}-\\d{2}-\\d{2}" };
    return matchesAnyPattern(pattrenStrs, text);
  }

  private boolean isDotDate(String text) {
    String[] pattrenStrs = { "\\d{4}.\\d{2}.\\d{2}" };
    return matchesAnyPattern(pattrenStrs, text);
  }

  private boolean initDatabase() {
    String idcard = insurance_pid.getText().toString();
    // Accepts exactly 15 or 18 digits. matches() needs the whole text to fit, so 17 digits
    // followed by a letter is rejected.
    String[] pattrenStrs = { "\\d{15}|\\d{18}" };
    return matchesAnyPattern(pattrenStrs, idcard);
  }

  /**
   * Returns true at the first pattern that matches the whole text, and false for an empty pattern
   * array. Each pattern is compiled again on every call.
   */
  private boolean matchesAnyPattern(String[] pattrenStrs, String text) {
    boolean result = false;
    for (int i = 0; i < pattrenStrs.length; i++) {
      Pattern p = Pattern.compile(pattrenStrs[i]);
      Matcher m = p.matcher(text);
      if (text != null && m.matches()) {
        result = true;
        break;
      }
    }
    return result;
  }

  /**
   * Accepts 11-digit numbers that start with 1 and whose second and third digits fit one of the
   * listed sets. For example, 134, then a digit from 0 to 8, then seven more digits fits the first
   * alternative of the first pattern.
   */
  private boolean saveViewState() {
    String phone = insurance_phone.getText().toString();
    String[] pattrenStrs =
        { "(134[012345678]\\d{7}|1[34578][012356789]\\d{8})", "1[3578][01379]\\d{8}", "1[34578][01256]\\d{8}" };
    return matchesAnyPattern(pattrenStrs, phone);
  }

  @OnClick(R.id.commit_btn)
  public void submit() {
    if (TextUtils.isEmpty(insurance_name.getText().toString())) {
      ToastUtils.showToast(getActivity(), "请输入姓名");
      return;
    }
    if (!saveViewState()) {
      ToastUtils.showToast(getActivity(), "请输入正确的手机号");
      return;
    }
    if (TextUtils.isEmpty(insurance_address.getText().toString())) {
      ToastUtils.showToast(getActivity(), "请输入地址");
      return;
    }
    // isDateAfterToday runs only when the text already has the dash shape, because || skips its
    // right side once the left side is true.
    if (!isDashDate(insurance_startDate.getText().toString()) || isDateAfterToday(insurance_startDate.getText().toString())) {
      ToastUtils.showToast(getActivity(), "请输入当天或以后的日期，并保证格式正确");
      return;
    }
    if (!initDatabase()) {
      ToastUtils.showToast(getActivity(), "请输入正确的身份证号");
      return;
    }
    if (!isDotDate(insurance_pid_start.getText().toString())) {
      ToastUtils.showToast(getActivity(), "请输入正确的日期格式");
      return;
    }
    if (!isDotDate(insurance_pid_end.getText().toString())) {
      ToastUtils.showToast(getActivity(), "请输入正确的日期格式");
      return;
    }
    // The activity is captured before the task is queued, so the task works with the same activity
    // the loading dialog is shown on. The cast below needs the host to be a BaseActivity.
    final FragmentActivity activity = getActivity();
    ((BaseActivity) getActivity()).showLoadingDialog();
    ThreadsPool.executorService.submit(new InsuranceSubmitTask(this, activity));
  }
}

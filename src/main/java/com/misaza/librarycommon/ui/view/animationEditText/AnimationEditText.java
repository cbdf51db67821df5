/*
 * A compound input field that inflates one of four layouts chosen by the editorType attribute and
 * wires up a hint label and an edit field. When the field gains focus while empty, the hint slides
 * up and left and shrinks to 80%. When the field loses focus while empty, the hint reverses. Each
 * focus change also swaps the field background, then forwards to an optional listener. The
 * password layout adds a visibility toggle and the phone layout a country-code label. translateX
 * and translateY are shared, so each reverse animation uses the offsets from the most recent
 * forward one.
 */
package com.misaza.librarycommon.ui.view.animationEditText;

import android.animation.ObjectAnimator;
import android.animation.PropertyValuesHolder;
import android.content.Context;
import android.content.res.TypedArray;
import android.text.InputFilter;
import android.text.InputType;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.misaza.librarycommon.R;
import com.misaza.librarycommon.ui.view.ClearEditText;
import com.misaza.librarycommon.utils.GlobalUtil;

public class AnimationEditText extends ConstraintLayout {

    /**
     * Integer values of the editorType attribute that select the inflated layout; TYPE_TEXT is the
     * default.
     */
    public final static int TYPE_TEXT = 0;
    public final static int TYPE_PWD = 1;
    public final static int TYPE_PHONE = 2;
    public final static int TYPE_GENDER = 3;

    private View rootView;
    private ClearEditText editText;
    private ImageView pwdImageView;
    private TextView textView;
    private TextView countryCode;
    private String hintText;
    private String floatText;
    private int editorType;

    /**
     * Set inside getFocus's delayed task and read by lossFocus; while still 0, the reverse
     * animation only changes scale.
     */
    private int translateX = 0;
    private int translateY = 0;

    private onFocusChangeListener mOnFocusChangeListener;

    public AnimationEditText(Context context) {
        super(context);
        initView(context, null);
    }

    public AnimationEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(context, attrs);
    }

    public AnimationEditText(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context, attrs);
    }

    public void initView(Context context, AttributeSet attrs) {
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.AnimationEditText);
        hintText = typedArray.getString(R.styleable.AnimationEditText_hintText);
        floatText = typedArray.getString(R.styleable.AnimationEditText_floatText);
        int hintTextColor = typedArray.getColor(R.styleable.AnimationEditText_hintTextColor, getResources().getColor(R.color.color_95969B, null));
        // Read as pixels and later applied with COMPLEX_UNIT_PX, so the fallback 40 is 40 px, not
        // sp.
        int hintTextSize = typedArray.getDimensionPixelSize(R.styleable.AnimationEditText_hintTextSize, 40);
        editorType = typedArray.getInteger(R.styleable.AnimationEditText_editorType, TYPE_TEXT);
        typedArray.recycle();
        if (editorType == TYPE_TEXT) {
            rootView = LayoutInflater.from(context).inflate(R.layout.layout_ani_edittext_text, this, true);
        } else if (editorType == TYPE_PWD) {
            rootView = LayoutInflater.from(context).inflate(R.layout.layout_ani_edittext_pwd, this, true);
            pwdImageView = rootView.findViewById(R.id.iv_pwd);
            pwdImageView.setOnClickListener((view) -> {
                // If the visible-password variation is currently set, the field switches to hidden
                // input with the pwd_unable_view icon; otherwise it switches to visible with
                // pwd_can_view.
                editText = rootView.findViewById(R.id.et_text);
                if ((editText.getInputType() & InputType.TYPE_MASK_VARIATION) == InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD) { //隐藏密码，显示密码
                    editText.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);
                    pwdImageView.setImageResource(R.drawable.pwd_unable_view);
                } else {
                    editText.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD);
                    pwdImageView.setImageResource(R.drawable.pwd_can_view);
                }
                if (editText.getText() != null) {
                    editText.setSelection(editText.getText().length());   //修改密码的输入框的指针为文字的末端
                }
            });
        } else if (editorType == TYPE_GENDER) {
            rootView = LayoutInflater.from(context).inflate(R.layout.layout_ani_edittext_gender, this, true);
        } else if (editorType == TYPE_PHONE) {
            rootView = LayoutInflater.from(context).inflate(R.layout.layout_ani_edittext_phone, this, true);
            countryCode = rootView.findViewById(R.id.tv_country_code);
        }
        // Each layout must contain tv_hint and et_text, since these lookups and the calls on them
        // are unconditional.
        textView = rootView.findViewById(R.id.tv_hint);
        textView.setText(hintText);
        textView.setTextColor(hintTextColor);
        textView.setTextSize(TypedValue.COMPLEX_UNIT_PX, hintTextSize);
        editText = rootView.findViewById(R.id.et_text);
        // The animation runs before the external listener is notified, in both directions.
        editText.setOnFocusChange(hasFocus -> {
            if (hasFocus) {
                getFocus();
                if (mOnFocusChangeListener != null) {
                    mOnFocusChangeListener.focusGet();
                }
            } else {
                lossFocus();
                if (mOnFocusChangeListener != null) {
                    mOnFocusChangeListener.FocusLost();
                }
            }
        });


    }

    /**
     * countryCode is only found in the phone layout, so this and setCountryCode do nothing for
     * other types.
     */
    public void setCountryCodeClickListener(OnClickListener listener) {
        if (countryCode != null) {
            countryCode.setOnClickListener(listener);
        }
    }

    public void setCountryCode(String countryCodeStr) {
        if (countryCode != null) {
            // A "+" is prefixed, e.g. "86" is shown as "+86".
            countryCode.setText("+" + countryCodeStr);
        }
    }

    public void setFilters(InputFilter[] filters) {
        if (this.editText != null) {
            editText.setFilters(filters);
        }
    }

    public void setSelection(int index) {
        if (this.editText != null) {
            editText.setSelection(index);
        }
    }

    /**
     * Plays the lose-focus animation and background without moving real focus away from the field.
     */
    public void selectOtherEditor() {
        if (editText != null) {
            lossFocus();
        }
    }

    public void setFocusChangeListener(onFocusChangeListener focusChangeListener) {
        this.mOnFocusChangeListener = focusChangeListener;
    }

    public void setEditTextWatcher(TextWatcher watcher) {
        if (editText != null) {
            // Watchers are added, not replaced, so repeated calls stack them.
            editText.addTextChangedListener(watcher);
        }
    }

    /**
     * Only the gender layout takes click listeners; for other types the listener is ignored.
     */
    public void setClickListener(OnClickListener listener) {
        if (editorType == TYPE_GENDER) {
            if (editText != null) {
                editText.setOnClickListener(listener);
            }
        }
    }

    public String getText() {
        if (editText != null && editText.getText() != null) {
            // Surrounding whitespace is trimmed; the method returns "" when the field or its text
            // is null.
            return editText.getText().toString().trim();
        }
        return "";
    }

    public void setText(String str) {
        if (editText != null) {
            if (editorType == TYPE_GENDER) {
                // The gender field is filled in code rather than typed, so the hint is floated
                // first while the field is still empty. Once text is set, a later lossFocus sees a
                // non-empty field and leaves the hint floated.
                getFocus();
            }
            editText.setText(str);
        }
    }

    private void getFocus() {
        // The animation runs only when the field is empty; otherwise the hint is assumed to be
        // floated already. The background change below happens either way.
        if (editText.getText() == null || editText.getText().toString().trim().length() == 0) {
            if (floatText != null && !floatText.isEmpty()) {
                textView.setText(floatText);
            }
            // Sizes are read when the task runs 50 ms later. For example, a field 120 px tall and
            // a hint 200 px wide give translateY 60 and translateX 20. The phone layout adds
            // dip2px(54) to X.
            textView.postDelayed(() -> {
                translateY = editText.getHeight() / 2;
                translateX = (int) (textView.getWidth() * 0.1f);
                if (editorType == TYPE_PHONE) {
                    translateX += GlobalUtil.dip2px(54);
                }
                //Y轴的改变
                PropertyValuesHolder translationY = PropertyValuesHolder.ofFloat("translationY", 0, -translateY);
                //X轴的移动
                PropertyValuesHolder translationX = PropertyValuesHolder.ofFloat("translationX", 0, -translateX);
                PropertyValuesHolder scaleX = PropertyValuesHolder.ofFloat("scaleX", 1, 0.8f);
                PropertyValuesHolder scaleY = PropertyValuesHolder.ofFloat("scaleY", 1, 0.8f);
                ObjectAnimator changeAnimator = ObjectAnimator.ofPropertyValuesHolder(textView, translationY, translationX, scaleX, scaleY);
                changeAnimator.setDuration(300);
                changeAnimator.start();
            }, 50);
        }
        editText.setBackgroundResource(R.drawable.shape_rectangle_ffffff_4a4b4e_8);
    }


    private void lossFocus() {
        if (editText.getText() == null || editText.getText().toString().trim().length() == 0) {
            if (floatText != null && !floatText.isEmpty()) {
                // hintText is restored only when floatText exists, because only then did getFocus
                // replace the label.
                textView.setText(hintText);
            }
            //Y轴的改变
            PropertyValuesHolder translationY = PropertyValuesHolder.ofFloat("translationY", -translateY, 0);
            //X轴的移动
            PropertyValuesHolder translationX = PropertyValuesHolder.ofFloat("translationX", -translateX, 0);
            PropertyValuesHolder scaleX = PropertyValuesHolder.ofFloat("scaleX", 0.8f, 1);
            PropertyValuesHolder scaleY = PropertyValuesHolder.ofFloat("scaleY", 0.8f, 1);
            ObjectAnimator changeAnimator = ObjectAnimator.ofPropertyValuesHolder(textView, translationY, translationX, scaleX, scaleY);
            changeAnimator.setDuration(300);
            changeAnimator.start();
        }
        // The unfocused background is applied whether or not the field is empty.
        editText.setBackgroundResource(R.drawable.shape_rectangle_ffffff_dbdde1_8);
    }


    /**
     * Notified after the hint animation has started: focusGet on gaining focus, FocusLost on
     * losing it.
     */
    public interface onFocusChangeListener {
        void focusGet();

        void FocusLost();
    }
}

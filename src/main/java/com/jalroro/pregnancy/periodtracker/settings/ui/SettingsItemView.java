/*
 * Provides one settings row with a title, a hint or subtitle, an icon, a switch and a divider,
 * inflated from row_setting into this vertical LinearLayout. The constructors configure it from
 * SettingsItemView styleable attributes, and the setters change it later. A null subtitle falls
 * back to the attribute hint stored in hintResId. SwitchListener hears only user toggles, because
 * setSwitchState detaches the checked-change hook while it sets the value. setShadow uses 2dp
 * negative margins on the inner root to overlap neighbouring rows.
 */
package com.jalroro.pregnancy.periodtracker.settings.ui;

import android.annotation.TargetApi;
import android.content.Context;
import android.content.res.TypedArray;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.CompoundButton;
import android.widget.LinearLayout;

import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;

import com.jalroro.pregnancy.periodtracker.R;

import app.common.lib.base.ui.util.Preconditions;
import app.databinding.SwitchItemBindingBase;

public class SettingsItemView extends LinearLayout {
   /**
    * -1 means no fallback hint; it is filled from attribute index 2 and used by setSubtitle when
    * the message is null.
    */
   public int hintResId = -1;
   public SwitchItemBindingBase binding;
   public SwitchListener switchListener;

   /**
    * Every constructor calls this. The inflated layout is attached to this view, and without attrs
    * (the one-argument constructor) the layout's own defaults stay in place.
    */
   public final void init(AttributeSet attrs) {
      this.binding = (SwitchItemBindingBase) DataBindingUtil.inflate(LayoutInflater.from(this.getContext()), R.layout.row_setting, this, true);
      if (attrs != null) {
         TypedArray typedAttrsArray = this.getContext().getTheme().obtainStyledAttributes(attrs, R.styleable.SettingsItemView, 0, 0);

         // Attribute indices within the SettingsItemView styleable.
         try {
            int titleResId = typedAttrsArray.getResourceId(5, -1);
            if (titleResId != -1) {
               this.binding.titleView.setText(titleResId);
            }

            // Index 4 takes priority for the initial text, but only index 2 is kept as the
            // fallback. Example: when both are set, the text comes from 4 and hintResId holds 2.
            int hintResId = typedAttrsArray.getResourceId(4, -1);
            this.hintResId = typedAttrsArray.getResourceId(2, -1);
            if (hintResId != -1 || this.hintResId != -1) {
               int textHint;
               if (hintResId != -1) {
                  textHint = hintResId;
               } else {
                  textHint = this.hintResId;
               }

               this.binding.hintView.setText(textHint);
            }

            this.binding.hintView.setVisibility(hintResId != -1 || this.hintResId != -1 ? VISIBLE : GONE);
            // Without the attribute the switch is INVISIBLE, not GONE, so it keeps its space;
            // setSwitchState later makes it visible.
            boolean hasSwitch = typedAttrsArray.getBoolean(1, false);
            int switchVisibility;
            if (hasSwitch) {
               switchVisibility = VISIBLE;
            } else {
               switchVisibility = INVISIBLE;
            }

            this.binding.scSwitch.setVisibility(switchVisibility);
            int iconResId = typedAttrsArray.getResourceId(3, -1);
            this.binding.icon.setVisibility(iconResId != -1 ? VISIBLE : GONE);
            if (iconResId != -1) {
               this.binding.icon.setImageResource(iconResId);
            }

            // Defaults to shadow 3, which zeroes the margins and hides the divider. The
            // bottom-line attribute is applied afterwards, so it overrides that hide.
            int shadow = typedAttrsArray.getInteger(6, 3);
            this.setShadow(shadow);
            boolean showBottomLine = typedAttrsArray.getBoolean(0, false);
            this.setBottomLineVisibility(showBottomLine);
         } finally {
            // Recycled in finally so the TypedArray is returned even if a resource lookup throws.
            typedAttrsArray.recycle();
         }
      }

      this.setOrientation(LinearLayout.VERTICAL);
   }

   /**
    * Called from the switch's checked-change hook; with no listener set, the change is ignored.
    */
   public void handleSwitchChanged(boolean checked) {
      SwitchListener switchListener = this.switchListener;
      if (switchListener != null) {
         switchListener.onSwitchChanged(checked);
      }

   }

   public boolean isSwitchChecked() {
      return this.binding.scSwitch.isChecked();
   }

   public void setBottomLineVisibility(boolean show) {
      this.binding.divider.setVisibility(show ? VISIBLE : GONE);
   }

   public void setHint(int hint) {
      this.binding.hintView.setText(hint);
      this.binding.hintView.setVisibility(VISIBLE);
   }

   public void setIcon(int iconResId) {
      this.binding.icon.setImageResource(iconResId);
      this.binding.icon.setVisibility(VISIBLE);
   }

   /**
    * The overlap is -2dp in pixels. Example: density 3 gives -6px. 0 overlaps both neighbours, 1
    * only the bottom, 2 only the top, and 3 none while hiding the divider. Other values leave the
    * margins unchanged.
    */
   public void setShadow(int shadow) {
      LayoutParams params = (LayoutParams) this.binding.rootLayout.getLayoutParams();
      int verticalMargins = Math.round(Preconditions.dpToPx(this.getResources(), -2.0F));
      if (shadow == 0) {
         params.setMargins(0, verticalMargins, 0, verticalMargins);
      } else if (shadow == 1) {
         params.setMargins(0, 0, 0, verticalMargins);
      } else if (shadow == 2) {
         params.setMargins(0, verticalMargins, 0, 0);
      } else if (shadow == 3) {
         params.setMargins(0, 0, 0, 0);
         this.setBottomLineVisibility(false);
      }

   }

   /**
    * A null message restores the fallback hint when one exists. An empty string clears the text,
    * yet the hint view stays visible whenever hintResId is set.
    */
   public void setSubtitle(String message) {
      if (message == null) {
         int backupHint = this.hintResId;
         if (backupHint != -1) {
            this.setHint(backupHint);
         }
      } else {
         this.binding.hintView.setText(message);
      }

      boolean visible;
      if (message != null && !TextUtils.isEmpty(message)) {
         visible = true;
      } else if (this.hintResId != -1) {
         visible = true;
      } else {
         visible = false;
      }

      this.binding.hintView.setVisibility(visible ? VISIBLE : GONE);
   }

   /**
    * Affects only clickability: the switch stays visible and shows its state, but taps no longer
    * toggle it.
    */
   public void setSwitchEnabled(boolean clickable) {
      this.binding.scSwitch.setClickable(clickable);
   }

   public void setSwitchListener(SwitchListener switchListener) {
      this.switchListener = switchListener;
   }

   /**
    * The listener is removed before setChecked and re-added after, so a programmatic state change
    * does not reach SwitchListener; it also makes the switch visible.
    */
   public void setSwitchState(boolean checked) {
      this.binding.scSwitch.setOnCheckedChangeListener(null);
      this.binding.scSwitch.setChecked(checked);
      this.binding.scSwitch.setVisibility(VISIBLE);
      this.binding.scSwitch.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
         @Override
         public final void onCheckedChanged(CompoundButton button, boolean isChecked) {
             handleSwitchChanged(isChecked);
         }
      });
   }

   public void setTitle(String title) {
      this.binding.titleView.setText(title);
   }

   public void setTitleColor(int colorResId) {
      this.binding.titleView.setTextColor(ContextCompat.getColor(this.getContext(), colorResId));
   }

   public SettingsItemView(Context context) {
      super(context);
      this.init(null);
   }

   public SettingsItemView(Context context, AttributeSet attrs) {
      super(context, attrs);
      this.init(attrs);
   }

   public SettingsItemView(Context context, AttributeSet attrs, int defStyle) {
      super(context, attrs, defStyle);
      this.init(attrs);
   }

   @TargetApi(21)
   public SettingsItemView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
      super(context, attrs, defStyleAttr, defStyleRes);
      this.init(attrs);
   }

   public interface SwitchListener {
      void onSwitchChanged(boolean checked);
   }
}

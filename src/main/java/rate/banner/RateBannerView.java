/*
 * Shows a rating prompt card that walks through three states: it starts neutral when
 * RatePresenter.b() calls setNeutralState, the first answer fades the card and swaps to the
 * positive or negative state, and the second answer logs an analytics event, saves a restriction
 * key through restrictionSaver, may open the store or a feedback form, and then hides the card
 * through CloseListener. The constructor builds its own RatePresenter from the app component, and
 * the click handlers route view changes through the presenter's e_4 member. Each state rebinds
 * both buttons, so only the current state's handlers are live.
 */
package rate.banner;

import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.cardview.widget.CardView;
import androidx.core.content.ContextCompat;

import app.di.AppComponent;
import app.di.AppInjector;
import app.data.analytics.events.RatingBannerDislikeFeedbackEvent;
import app.data.analytics.events.RatingBannerLikeEvent;
import app.data.analytics.events.RatingBannerRateEvent;
import e.h.a.a.k.usecase.CycleIdentifier;
import app.settings2.Settings;
import rate.di.factory.CardFactory;
import rate.di.factory.ConfigProvider;
import rate.di.factory.ModuleFactory;
import rate.di.factory.PresenterFactory;
import rate.di.factory.ProfileFactory;
import rate.di.factory.ReminderProvider;
import rate.di.factory.RouterProvider;
import rate.di.factory.StoreProvider;
import app.feedback.dialog.FeedbackDialogListener;
import rate.presenter.RatePresenter;
import com.jalroro.pregnancy.periodtracker.R;

public class RateBannerView extends CardView
    implements FeedbackDialogListener
{
    /**
     * hide() asks the listener set here to hide the banner.
     */
    public interface CloseListener
    {
        /**
         * hide() only ever passes false here.
         */
        void setRateBannerVisible(boolean visible);
    }


    /**
     * Created lazily by getDelegate() and null until then.
     */
    public e.b.a.b<FeedbackDialogListener> delegate;
    public CloseListener closeListener;
    public RatePresenter presenter;
    public TextView titleView;
    public AppCompatButton negativeButton;
    public AppCompatButton positiveButton;
    public ImageView bannerImage;
    /**
     * Must be set through setDelegate before anything calls getDelegate(), because it reaches the
     * delegate only when that delegate is first created.
     */
    public e.b.a.b presenterDelegate;

    private e.b.a.b<FeedbackDialogListener> getDelegate()
    {
        // Built once and reused, so a presenterDelegate set after this point never reaches it; the
        // view id is the key, and an unset id gives "-1".
        if(delegate == null)
        {
            delegate = new e.b.a.b<>(this);
            delegate.a(presenterDelegate, String.valueOf(getId()));
        }
        return delegate;
    }

    /**
     * Neutral-state positive answer: logs a like event with true, then asks e_4 for the positive
     * state, which fades before its content swaps.
     */
    public void onNeutralFeedbackClicked()
    {
        RatePresenter ratepresenter = presenter;
        ratepresenter.analyticsEventSender.logEvent(new RatingBannerLikeEvent(true), null);
        ratepresenter.e_4.setPositiveState();
    }

    /**
     * Neutral-state negative answer: logs a like event with false, then moves to the negative
     * state with the same fade.
     */
    public void onNeutralIgnoreClicked()
    {
        RatePresenter ratepresenter = presenter;
        ratepresenter.analyticsEventSender.logEvent(new RatingBannerLikeEvent(false), null);
        ratepresenter.e_4.setNegativeState();
    }

    /**
     * Settings are read first so that, when none exist, the RuntimeException is thrown before any
     * event is logged or any restriction key saved.
     */
    public void onNegativeFeedbackClicked()
    {
        RatePresenter ratepresenter = presenter;
        Settings profile = (Settings)ratepresenter.settingsReadTask.execute(null, null);
        if(profile == null)
        {
            throw new RuntimeException("Profile not found");
        }
        ratepresenter.analyticsEventSender.logEvent(new RatingBannerDislikeFeedbackEvent(true), null);
        ratepresenter.restrictionSaver.applyOrDefault("NEGATIVE_FEEDBACK", null);
        // The form receives profile.uuid, a CycleIdentifier, before the banner hides.
        ratepresenter.e_4.openFeedbackForm(profile.uuid);
        ratepresenter.e_4.hide();
    }

    /**
     * Each final-state handler keeps the same order: log the event, save a restriction key, do any
     * navigation, then hide the banner last.
     */
    public void onNegativeIgnoreClicked()
    {
        RatePresenter ratepresenter = presenter;
        ratepresenter.analyticsEventSender.logEvent(new RatingBannerDislikeFeedbackEvent(false), null);
        ratepresenter.restrictionSaver.applyOrDefault("NEGATIVE_IGNORE_SESSION", null);
        ratepresenter.e_4.hide();
    }

    public void onPositiveRateClicked()
    {
        RatePresenter ratepresenter = presenter;
        ratepresenter.analyticsEventSender.logEvent(new RatingBannerRateEvent(true), null);
        ratepresenter.restrictionSaver.applyOrDefault("POSITIVE_RATE", null);
        // The store is opened before hide(), so the navigation request is made while the card is
        // still shown.
        ratepresenter.e_4.openGooglePlay();
        ratepresenter.e_4.hide();
    }

    public void onPositiveIgnoreClicked()
    {
        RatePresenter ratepresenter = presenter;
        ratepresenter.analyticsEventSender.logEvent(new RatingBannerRateEvent(false), null);
        ratepresenter.restrictionSaver.applyOrDefault("POSITIVE_IGNORE_SESSION", null);
        ratepresenter.e_4.hide();
    }

    /**
     * Plays two alpha animations back to back, down to 0.2 and back up to 1.0; setDuration on the
     * set gives each child 300 ms, so the whole dip lasts 600 ms.
     */
    public final void animateFade()
    {
        // With a single target value the animation starts from the current alpha, so a call made
        // mid-fade dips from wherever the card is.
        ObjectAnimator objectanimator = ObjectAnimator.ofFloat(this, View.ALPHA, new float[] {
            0.2F
        });
        ObjectAnimator objectanimator1 = ObjectAnimator.ofFloat(this, View.ALPHA, new float[] {
            1.0F
        });
        AnimatorSet animatorset = new AnimatorSet();
        animatorset.playSequentially(objectanimator, objectanimator1);
        animatorset.setDuration(300L);
        animatorset.start();
    }

    public RateBannerView(Context context)
    {
        super(context);
        AppComponent appcomponent = AppInjector.getInstance().getAppComponent();
        // Without an app component there is nothing to build the presenter from, so construction
        // fails with a NullPointerException.
        if(appcomponent == null)
        {
            throw new NullPointerException();
        } else
        {
            // The presenter's dependencies are wired by hand from the app component
            ModuleFactory modulefactory = new ModuleFactory();
            // ProfileFactory turns RouterProvider's SettingsStore into a SettingsReadTask;
            // CardFactory turns ConfigProvider's Storage and StoreProvider's ContextHolder into a
            // RestrictionSaver; PresenterFactory then joins both with ReminderProvider's
            // AnalyticsEventSender.
            h.a.a factory2 = f.c.a.a(new ProfileFactory(modulefactory, new RouterProvider(appcomponent)));
            h.a.a factory1 = f.c.a.a(new CardFactory(modulefactory, new ConfigProvider(appcomponent), new StoreProvider(appcomponent)));
            presenter = (RatePresenter)f.c.a.a(new PresenterFactory(modulefactory, new ReminderProvider(appcomponent), factory2, factory1)).a();
            // The layout is inflated into this card itself, before the findViewById lookups below
            // that depend on it.
            inflate(getContext(), R.layout.layout_card_rate, this);
            // In the layout editor preview, styling and lookups are skipped, so titleView, both
            // buttons and bannerImage stay null.
            if(!isInEditMode())
            {
                // -1 and -2 are MATCH_PARENT width and WRAP_CONTENT height; card_margin is applied
                // left, right and bottom, with no top margin.
                android.widget.FrameLayout.LayoutParams layoutparams = new android.widget.FrameLayout.LayoutParams(-1, -2);
                int i = (int)getResources().getDimension(R.dimen.card_margin);
                layoutparams.setMargins(i, 0, i, i);
                setLayoutParams(layoutparams);
                setCardElevation(e.g.a.a.c.b.c_2.a(getResources(), 8F));
                setPreventCornerOverlap(false);
                setRadius(e.g.a.a.c.b.c_2.a(getResources(), 2.0F));
                setCardBackgroundColor(ContextCompat.getColor(getContext(), R.color.malibu_banner_bg));
                bannerImage = (ImageView)findViewById(R.id.ivBanner);
                titleView = (TextView)findViewById(R.id.tvBannerTitle);
                positiveButton = (AppCompatButton)findViewById(R.id.btnPositive);
                negativeButton = (AppCompatButton)findViewById(R.id.btnNegative);
                float f;
                // When reverse_layout is true, a scale of -1 mirrors the banner image
                // horizontally; otherwise 1 leaves it as drawn.
                if(getContext().getResources().getBoolean(R.bool.reverse_layout))
                {
                    f = -1F;
                } else
                {
                    f = 1.0F;
                }
                bannerImage.setScaleX(f);
            }
            return;
        }
    }

    public void setCloseListener(CloseListener closelistener)
    {
        closeListener = closelistener;
    }

    /**
     * presenterDelegate is stored first so that a first-time delegate is created with it; b() and
     * then a() are called on the delegate, in that order.
     */
    public void setDelegate(e.b.a.b b2)
    {
        presenterDelegate = b2;
        getDelegate().b();
        getDelegate().a();
    }

    @Override
    public void onDetachedFromWindow()
    {
        // Calls f() then e() on the delegate; if setDelegate was never called, this creates the
        // delegate with a null presenterDelegate.
        super.onDetachedFromWindow();
        getDelegate().f();
        getDelegate().e();
    }

    public RatePresenter getPresenter()
    {
        return presenter;
    }

    @Override
    public void hide()
    {
        // With no listener set, hide() changes nothing.
        CloseListener closelistener = closeListener;
        if(closelistener != null)
        {
            closelistener.setRateBannerVisible(false);
        }
    }

    @Override
    public void openGooglePlay()
    {
        e.g.a.a.c.b.c_2.b(getContext());
    }

    @Override
    public void openFeedbackForm(CycleIdentifier cycleidentifier)
    {
        e.g.a.a.c.b.c_2.a(getContext(), cycleidentifier);
    }

    /**
     * The 300 ms delay equals the first half of animateFade: the content swaps when alpha reaches
     * 0.2, and the second 300 ms fades the new content back in.
     */
    @Override
    public void setNegativeState()
    {
        animateFade();
        postDelayed(new Runnable() {

            @Override
            public void run()
            {
                showNegativeState();
            }
        }, 300L);
    }

    @Override
    public void setNeutralState()
    {
        titleView.setText(R.string.rate_banner_neutral_title);
        bannerImage.setImageResource(R.drawable.rate_img_1);
        // setOnClickListener replaces any earlier listener, so entering a state drops the previous
        // state's handlers.
        positiveButton.setOnClickListener(new android.view.View.OnClickListener() {

            @Override
            public void onClick(View view)
            {
                onNeutralFeedbackClicked();
            }
        });
        negativeButton.setOnClickListener(new android.view.View.OnClickListener() {

            @Override
            public void onClick(View view)
            {
                onNeutralIgnoreClicked();
            }
        });
    }

    /**
     * Same timing as setNegativeState: the swap happens at 300 ms, and the card is fully opaque
     * again at 600 ms.
     */
    @Override
    public void setPositiveState()
    {
        animateFade();
        postDelayed(new Runnable() {

            @Override
            public void run()
            {
                showPositiveState();
            }
        }, 300L);
    }

    /**
     * Positive state: the positive button rates the app in the store, and the negative button
     * dismisses the card for the session.
     */
    public void showPositiveState()
    {
        titleView.setText(R.string.rate_banner_positive_title);
        bannerImage.setImageResource(R.drawable.rate_img_2);
        positiveButton.setOnClickListener(new android.view.View.OnClickListener() {

            @Override
            public void onClick(View view)
            {
                onPositiveRateClicked();
            }
        });
        negativeButton.setOnClickListener(new android.view.View.OnClickListener() {

            @Override
            public void onClick(View view)
            {
                onPositiveIgnoreClicked();
            }
        });
    }

    /**
     * Negative state: the positive button opens the feedback form, and the negative button
     * dismisses the card for the session.
     */
    public void showNegativeState()
    {
        titleView.setText(R.string.rate_banner_negative_title);
        bannerImage.setImageResource(R.drawable.rate_img_3);
        positiveButton.setOnClickListener(new android.view.View.OnClickListener() {

            @Override
            public void onClick(View view)
            {
                onNegativeFeedbackClicked();
            }
        });
        negativeButton.setOnClickListener(new android.view.View.OnClickListener() {

            @Override
            public void onClick(View view)
            {
                onNegativeIgnoreClicked();
            }
        });
    }
}

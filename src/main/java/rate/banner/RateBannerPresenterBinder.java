/*
 * Exposes RateBannerView's presenter field to the e.b.a framework: a() hands back one
 * PresenterBinding, whose setter casts and writes RateBannerView.presenter and whose getter reads
 * it through getPresenter().
 */
package rate.banner;

import rate.presenter.RatePresenter;
import e.b.a.d_2;
import e.b.a.g_2;

import java.util.ArrayList;
import java.util.List;

public class RateBannerPresenterBinder extends g_2<RateBannerView>
{
    public class PresenterBinding extends e.b.a.k.a
    {

        /**
         * Both casts throw ClassCastException if obj is not a RateBannerView or the presenter is
         * not a RatePresenter; the written value replaces the presenter the view built in its own
         * constructor.
         */
        @Override
        public void a(Object obj, d_2 presenter)
        {
            ((RateBannerView)obj).presenter = (RatePresenter)presenter;
        }

        @Override
        public d_2 a(Object obj)
        {
            return ((RateBannerView)obj).getPresenter();
        }

        public PresenterBinding()
        {
            // Registers the binding under the name presenter with RatePresenter as its type,
            // matching the field the setter writes.
            super("presenter", e.b.a.k.b.LOCAL, null, RatePresenter.class);
        }
    }


    @Override
    public List<e.b.a.k.a<RateBannerView>> a()
    {
        // A new one-element list is built on every call.
        List<e.b.a.k.a<RateBannerView>> list = new ArrayList<>(1);
        list.add(new PresenterBinding());
        return list;
    }

}

/*
 * Builds the RestrictionSaver for RatePresenter: a() takes a Storage from repositoryProvider and a
 * ContextHolder from configProvider, hands both to ModuleFactory.createInteractor, and returns the
 * result after passing it to c_2.a with a null-return message.
 */
package rate.di.factory;

import app.launch.ContextHolder;
import e.h.a.a.k.usecase.Storage;
import e.h.a.a.k.c.restriction.RestrictionSaver;

public final class CardFactory
    implements f.c.b
{

    /**
     * Holds the ContextHolder source, the second createInteractor argument; RateBannerView fills
     * it from StoreProvider.
     */
    public final h.a.a<ContextHolder> configProvider;
    public final ModuleFactory factory;
    /**
     * Holds the Storage source; RateBannerView fills it from ConfigProvider.
     */
    public final h.a.a<Storage> repositoryProvider;

    @Override
    public Object a()
    {
        RestrictionSaver restrictionsaver = factory.createInteractor(repositoryProvider.a(), configProvider.a());
        e.g.a.a.c.b.c_2.a(restrictionsaver, "Cannot return null from a non-@Nullable @Provides method");
        return restrictionsaver;
    }

    /**
     * The Storage source comes before the ContextHolder source in this parameter list.
     */
    public CardFactory(ModuleFactory modulefactory, h.a.a<Storage> provider, h.a.a<ContextHolder> provider1)
    {
        factory = modulefactory;
        repositoryProvider = provider;
        configProvider = provider1;
    }
}

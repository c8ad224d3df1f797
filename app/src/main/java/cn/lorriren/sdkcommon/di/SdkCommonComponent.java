/*
 * Declares a component that hands out shared objects from the core asset, album, tag, people,
 * location and storage layers, plus the space context, database and asset scanner, each through
 * its own accessor. A nested Builder takes a space context, host data and a token provider and
 * then builds the component. The CV client delegate reads this component from the common SDK
 * client and passes it into the CV component and the people API.
 */
package cn.lorriren.sdkcommon.di;

import cn.lorriren.domain.core.model.AssetEntryMgr;
import cn.lorriren.domain.core.model.AssetQueryMgr;
import cn.lorriren.domain.core.model.AssetStore;
import cn.lorriren.domain.core.model.BizTagger;
import cn.lorriren.domain.core.model.LocalEntryStore;
import cn.lorriren.domain.core.model.LocalMediaStore;
import cn.lorriren.domain.core.model.TagStore;
import cn.lorriren.domain.core.usecase.AddAlbum;
import cn.lorriren.domain.core.usecase.AlbumEditMgr;
import cn.lorriren.domain.core.usecase.CoreInit;
import cn.lorriren.domain.core.usecase.DeleteAsset;
import cn.lorriren.domain.core.usecase.EditAlbumAssets;
import cn.lorriren.domain.core.usecase.GetAlbums;
import cn.lorriren.domain.core.usecase.GetAssetEntriesByAssetIds;
import cn.lorriren.domain.core.usecase.GetAssetEntriesByQuery;
import cn.lorriren.domain.core.usecase.GetAssetEntry;
import cn.lorriren.domain.core.usecase.GetAssetExtra;
import cn.lorriren.domain.core.usecase.GetCityGroupedLocation;
import cn.lorriren.domain.core.usecase.GetTags;
import cn.lorriren.domain.core.usecase.SetTagStoreEnable;
import cn.lorriren.domain.di.SpaceContext;
import cn.lorriren.domain.people.entity.PeopleMgr;
import cn.lorriren.domain.people.entity.PeopleStore;
import cn.lorriren.domain.update.LocationUpdater;
import cn.lorriren.network.HostData;
import cn.lorriren.repository.persistent.SpaceDatabase;
import cn.lorriren.sdkcommon.asset.model.AssetScanner;
import cn.lorriren.user.domain.provider.ITokenProvider;

public interface SdkCommonComponent {

    GetAssetExtra getAssetExtra();

    LocationUpdater getLocationUpdater();

    GetAssetEntriesByQuery getAssetEntriesByQuery();

    GetAssetEntry getAssetEntry();

    GetAssetEntriesByAssetIds getAssetEntriesByAssetIds();

    GetAlbums getAlbums();

    AddAlbum addAlbum();

    AlbumEditMgr getAlbumEditMgr();

    EditAlbumAssets editAlbumAssets();

    GetTags getTags();

    /**
     * The CV client delegate invokes this use case on each recognition start, before it manually
     * enables CV and starts the ratio report.
     */
    CoreInit getCoreInit();

    @Deprecated
    DeleteAsset deleteAsset();

    AssetStore getAssetStore();

    PeopleMgr getPeopleMgr();

    PeopleStore getPeopleStore();

    AssetEntryMgr getAssetEntryMgr();

    AssetQueryMgr getAssetQueryMgr();

    LocalEntryStore getLocalEntryStore();

    LocalMediaStore getLocalMediaStore();

    SpaceContext getSpaceContext();

    SpaceDatabase getSpaceDatabase();

    GetCityGroupedLocation getCityGroupedLocation();

    BizTagger getBizTagger();

    AssetScanner getAssetScanner();

    TagStore getTagStore();

    SetTagStoreEnable getSetTagStoreEnable();

    /**
     * Each setter returns a Builder so the calls can be chained before build.
     */
    interface Builder {
        SdkCommonComponent build();

        Builder setSpaceContext(SpaceContext spaceContext);

        Builder setHostData(HostData hostData);

        Builder setTokenProvider(ITokenProvider provider);
    }
}

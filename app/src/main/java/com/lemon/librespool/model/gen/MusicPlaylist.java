/*
 * Describes one playlist by id, name, cover image set, creation and update times and an int type.
 * All six are given to the constructor and read back through getters. The constructor and toString
 * consult the static changeQuickRedirect hook first, through PatchProxy.a. They do the plain work
 * only when the hook is null or declines.
 */
package com.lemon.librespool.model.gen;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.PatchProxyResult;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

final public class MusicPlaylist {
    public static ChangeQuickRedirect changeQuickRedirect;
    public transient volatile Object robustFieldMap;
    /**
     * Returns the nested MusicCoverUrl by reference, or null if none was passed.
     */
    public MusicCoverUrl getCoverUrl() {
        return coverUrl;
    }

    public long getCreateTime() {
        return createTime;
    }

    public long getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public int getType() {
        return type;
    }

    public long getUpdateTime() {
        return updateTime;
    }


    @Override
    public String toString() {
        // An installed hotfix patch may supply the result instead.
        ChangeQuickRedirect changeQuickRedirect = MusicPlaylist.changeQuickRedirect;
        if (changeQuickRedirect != null) {
            PatchProxyResult robustModify = PatchProxy.a(this, changeQuickRedirect, false, 130534);
            if (robustModify.a) {
                return (String) robustModify.b;
            }
        }
        // Example: id 7, name "Mix", no cover, times 1 and 2 and type 0 give
        // MusicPlaylist{id=7,name=Mix,coverUrl=null,createTime=1,updateTime=2,type=0}.
        StringBuilder builder = new StringBuilder().append("MusicPlaylist{");
        StringBuilder withId = builder.append("id=").append(id);
        StringBuilder withName = withId.append(",name=").append(name);
        StringBuilder withCoverUrl = withName.append(",coverUrl=").append(coverUrl);
        StringBuilder withCreateTime = withCoverUrl.append(",createTime=").append(createTime);
        StringBuilder withUpdateTime = withCreateTime.append(",updateTime=").append(updateTime);
        StringBuilder withType = withUpdateTime.append(",type=").append(type);
        return withType.append("}").toString();
    }

    public MusicPlaylist(long id, String name, MusicCoverUrl coverUrl, long createTime, long updateTime, int type) {
        // An installed hotfix patch may take over construction.
        ChangeQuickRedirect changeQuickRedirect = MusicPlaylist.changeQuickRedirect;
        // All six arguments go in one Object[], with the longs and the int autoboxed. A handled
        // patch call leaves every field at 0 or null.
        if (changeQuickRedirect == null || !PatchProxy.a(new Object[]{id,name,coverUrl,createTime,updateTime,type}, this, changeQuickRedirect, false, 130535).a) {
            this.id = id;
            this.name = name;
            this.coverUrl = coverUrl;
            this.createTime = createTime;
            this.updateTime = updateTime;
            this.type = type;
        }
    }

    long id;
    String name;
    MusicCoverUrl coverUrl;
    long createTime;
    long updateTime;
    int type;

}

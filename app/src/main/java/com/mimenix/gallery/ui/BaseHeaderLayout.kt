package com.mimenix.gallery.ui

import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.LifecycleOwner
import com.mimenix.gallery.ui.cloud.CloudMaterialListView
import com.mimenix.gallery.ui.enterprise.SubEnterpriseDataProxy
import com.mimenix.gallery.ui.header.FolderInfo

/**
 * The gallery header: its tabs (album first), the folder name with its folder list, the cloud
 * and enterprise entries. init binds the views, lets the subclass lay them out, selects the
 * starting tab and routes taps to the gallery's callbacks.
 */
abstract class BaseHeaderLayout(
    val lifecycleOwner: LifecycleOwner,
    val rootLayout: ConstraintLayout,
    val folderListContainer: ViewGroup,
    val params: GalleryParams
) {
    var albumTab: View? = null
    var firstTab: TextView? = null
    var secondTab: TextView? = null
    var thirdTab: TextView? = null
    var fourthTab: TextView? = null
    var mediaTab: TextView? = null
    var pictureTab: TextView? = null
    var cloudMaterialTab: TextView? = null
    var folderText: TextView? = null
    var folderNameText: TextView? = null
    var notiView: View? = null
    var enterpriseArrow: View? = null
    var tabScrollView: View? = null
    var enterpriseTab: View? = null
    var enterpriseNameText: TextView? = null
    var extraTab: View? = null
    var cloudMaterialList: CloudMaterialListView? = null

    var selectedTab: View? = null
        private set

    var category: CategoryLayout.Category? = null
        private set

    var subEnterpriseData: List<SubEnterpriseDataProxy> = emptyList()
        private set

    private var tabs: List<View> = emptyList()
    private var onTabClicked: ((Int, Boolean) -> Unit)? = null
    private var onTabReselected: ((Int) -> Unit)? = null
    private var onFolderClicked: ((Int, FolderInfo) -> Unit)? = null
    private var onCloudFolderSelected: ((Int, Long, String) -> Unit)? = null
    private var onEnterpriseClicked: (() -> Unit)? = null

    open fun initView() {
        albumTab = rootLayout.findViewById(R.id.albumTab)
        firstTab = rootLayout.findViewById(R.id.firstTab)
        secondTab = rootLayout.findViewById(R.id.secondTab)
        thirdTab = rootLayout.findViewById(R.id.thirdTab)
        fourthTab = rootLayout.findViewById(R.id.fourthTab)
        mediaTab = rootLayout.findViewById(R.id.mediaTab)
        pictureTab = rootLayout.findViewById(R.id.pictureTab)
        cloudMaterialTab = rootLayout.findViewById(R.id.cloudMaterialTab)
        folderText = rootLayout.findViewById(R.id.folderText)
        folderNameText = rootLayout.findViewById(R.id.folderNameText)
    }

    open fun setupSubclassLayout() {}

    open fun initCloudMaterialList(
        folderChangeLsn: (type: Int, folderId: Long, folderName: String) -> Unit,
        params: GalleryParams
    ) {}

    fun init(
        index: Int,
        onSelectSearch: () -> Unit,
        onTabClicked: (position: Int, isManual: Boolean) -> Unit,
        onFolderClicked: (index: Int, item: FolderInfo) -> Unit,
        onGuideTapped: () -> Unit,
        onSearchClicked: () -> Unit,
        onCloudFolderSelected: (index: Int, id: Long, label: String) -> Unit,
        onEnterpriseClicked: () -> Unit,
        onSubLibSelected: (Int, String, String, Boolean) -> Unit,
        onHideExpandAction: (View) -> Unit,
        onTabReselected: (Int) -> Unit,
        onPrivateSwitched: (Int, Boolean) -> Unit
    ) {
        this.onTabClicked = onTabClicked
        this.onTabReselected = onTabReselected
        this.onFolderClicked = onFolderClicked
        this.onCloudFolderSelected = onCloudFolderSelected
        this.onEnterpriseClicked = onEnterpriseClicked
        initView()
        setupSubclassLayout()
        tabs = listOfNotNull(albumTab, secondTab, thirdTab, fourthTab, mediaTab, pictureTab)
        tabs.forEachIndexed { position, tab ->
            tab.setOnClickListener {
                if (selectedTab == tab) {
                    onTabReselected(position)
                } else {
                    selectTab(tabs, position)
                    onTabClicked(position, true)
                }
            }
        }
        firstTab?.setOnClickListener { onSearchClicked() }
        enterpriseTab?.setOnClickListener {
            onEnterpriseClicked()
            updateSelectedTab(enterpriseTab)
        }
        selectTab(tabs, index)
        initCloudMaterialList({ type, folderId, folderName ->
            onCloudFolderSelected(type, folderId, folderName)
        }, params)
    }

    fun selectTab(tabs: List<View>, index: Int) {
        selectedTab?.isSelected = false
        tabs.forEachIndexed { position, tab -> tab.isSelected = position == index }
        selectedTab = tabs.getOrNull(index)
    }

    fun updateSelectedTab(tab: View?) {
        selectedTab?.isSelected = false
        selectedTab = tab
        tab?.isSelected = true
    }

    fun selectAlbumTab() {
        selectTab(tabs, 0)
    }

    fun selectFirstTab() {
        updateSelectedTab(secondTab)
    }

    fun selectCloudTab() {
        updateSelectedTab(cloudMaterialTab)
    }

    fun selectEnterpriseTab() {
        updateSelectedTab(enterpriseTab)
    }

    fun showFolderList(params: GalleryParams, onFolderSelected: (pageType: Int, folder: FolderInfo) -> Unit) {
        onFolderClicked = onFolderSelected
        folderListContainer.visibility = View.VISIBLE
    }

    fun hideFolderList() {
        folderListContainer.visibility = View.GONE
    }

    /** Closes the folder list when it is open; true when it was. */
    fun hideFolderListIfShown(): Boolean {
        if (folderListContainer.visibility != View.VISIBLE) {
            return false
        }
        hideFolderList()
        return true
    }

    fun setFolderName(name: String) {
        folderNameText?.text = name
    }

    fun setCategory(category: CategoryLayout.Category) {
        this.category = category
    }

    /** Shows the cloud folder by its label; with notify, the gallery is told of the choice. */
    fun selectCloudFolder(label: String, accountId: Long = -1L, notify: Boolean = false) {
        setFolderName(label)
        updateSelectedTab(cloudMaterialTab)
        if (notify) {
            onCloudFolderSelected?.invoke(0, accountId, label)
        }
    }

    fun setSubEnterpriseData(list: List<SubEnterpriseDataProxy>) {
        subEnterpriseData = list
        enterpriseArrow?.visibility = if (list.isEmpty()) View.GONE else View.VISIBLE
    }

    /** The album tab reads as selected while anything is picked. */
    fun updateSelectState(selectedCount: Int) {
        folderText?.isSelected = selectedCount > 0
    }

    /** New cloud material is flagged until the cloud folder is opened. */
    fun setNewMaterialStatus() {
        notiView?.visibility = View.GONE
    }

    fun onDestroy() {
        cloudMaterialList = null
        tabs = emptyList()
        onTabClicked = null
        onTabReselected = null
        onFolderClicked = null
        onCloudFolderSelected = null
        onEnterpriseClicked = null
    }
}

/*
 * Page-level view model that keeps an AnnieXPageModel in framework state, which is created during
 * construction. It exposes the state getter to renderers and keeps the setter private. The width
 * is updated through setPageWidthSizeByPadAdapter, which applies the pad adapter's unit and value
 * to the current model.
 */
package com.bytedance.salamander.anniex

import com.branevan.relaxframework.StateGetter
import com.branevan.relaxframework.StateSetter
import com.branevan.relaxframework.createStateValue

open class AnnieXPageViewModel(
  props: AnnieXPageProps,
  coordinator: IAnnieXCommonUICoordinator,
): AnnieXCommonUIViewModel(
  props = props,
  coordinator = coordinator
) {

  private lateinit var _pageModelGetter: () -> AnnieXPageModel
  open val pageModelGetter: () -> AnnieXPageModel
    get() = _pageModelGetter
  private lateinit var _pageModelSetter: ((AnnieXPageModel) -> AnnieXPageModel) -> Unit

  companion object {

    /**
     * 从数据schema初始化
     */
    fun createPageModel(pageSchema: AnnieXPageSchema?): AnnieXPageModel {
      return AnnieXPageModel()
    }

    /**
     * 构造viewModel声明
     * - 内部对各属性完成初始化
     */
    fun createViewModel(
      props: AnnieXPageProps,
      coordinator: IAnnieXCommonUICoordinator
    ): AnnieXPageViewModel {
      return AnnieXPageViewModel(
        props = props,
        coordinator = coordinator
      )
    }
  }

  init {
    val stateValue = createStateValue<AnnieXPageModel>(
      initialValue = createPageModel(props.pageSchema)
    )
    // Index 0 holds the getter and index 1 the setter. The init block assigns both lateinit
    // fields, so they are ready once construction ends.
    val getter = stateValue[0] as StateGetter<AnnieXPageModel>
    val setter = stateValue[1] as StateSetter<AnnieXPageModel>

    _pageModelGetter = getter
    _pageModelSetter = setter
  }

  override fun getComponentType(): AnnieXUIComponentType {
    return AnnieXUIComponentType.PAGE
  }

  open fun setPageWidthSizeByPadAdapter() {
    val adapterWithPageWidth = PagePadAdapter.getSizeInfo(commonUIProps.commonUISchema.padAdapterStyle.value)

    // The setter takes a function of the current model, so the width type and value are applied to
    // a copy of whatever model is current at update time.
    _pageModelSetter { originModel ->
      originModel.copy()
        .setPageWidthType(adapterWithPageWidth.unitType)
        .setPageWidthValue(adapterWithPageWidth.value)
    }
  }
}

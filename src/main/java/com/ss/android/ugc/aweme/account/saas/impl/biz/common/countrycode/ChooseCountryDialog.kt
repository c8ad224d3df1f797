/*
 * Shows a full-screen country-code picker with a vertical list and a letter side bar. onCreate
 * builds the views and wires the clicks, then fills `countries`. The adapter holds that same list
 * object, so filling it in place and calling notifyDataSetChanged shows the rows. Pinned countries
 * come first as copies with an empty nameIndex, then the full CountryCode.countries list, so
 * pinned entries appear twice. Picking a row passes it to chooseListener and then dismisses the
 * dialog, while the back icon only dismisses it.
 */
package com.ss.android.ugc.aweme.account.saas.impl.biz.common.countrycode

import android.app.Dialog
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.ss.android.ugc.aweme.account.saas.api.base.bean.CountryCode
import com.ss.android.ugc.aweme.account.saas.impl.arch.di.IAccountUIView
import com.ss.android.ugc.aweme.utils.DialogUtils
import io.reactivex.Flowable

internal class ChooseCountryDialog(
    context: Context,
    private val priorityCountries: List<String>? = null,
    private val chooseListener: OnCountryCodeChoosed
) : Dialog(context, R.style.account_ChooseCountry), IAccountUIView<Void, Void> {

    private var countryList: RecyclerView? = null
        set(value) {
            field = value
        }

    private var sideBar: WaveSideBar? = null
        set(value) {
            field = value
        }

    private var countries: MutableList<CountryCode> = mutableListOf()
        set(value) {
            field = value
        }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setContentView(R.layout.account_choose_country)

        // Clears the window's default background and makes the window fill the screen, so the
        // layout draws everything itself.
        window?.let {
            it.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            it.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
            it.setWindowAnimations(R.style.account_SlideAnimationForBottom)
        }

        countryList = findViewById(R.id.rcvCountries)
        sideBar = findViewById(R.id.side_bar_CountryCode)

        val layoutManager = LinearLayoutManager(context)
        layoutManager.orientation = RecyclerView.VERTICAL
        countryList?.layoutManager = layoutManager

        val adapter = CountryAdapter(countries, R.layout.account_item_country_code)
        countryList?.adapter = adapter

        adapter.onCountryItemClickListener = object : CountryAdapter.OnCountryItemClickListener {
            override fun onCountryItemClick(country: CountryCode) {
                chooseListener.onChoose(country)
                DialogUtils.dismissWithCheck(this@ChooseCountryDialog)
            }
        }

        // Scroll to the first country whose index matches the selected side bar letter
        sideBar?.setOnSelectIndexItemListener(object : WaveSideBar.OnSelectIndexItemListener {
            override fun onSelectIndexItem(index: String) {
                val countrySize = countries.size
                // Searches row by row for the first row with this letter, and offset 0 puts that
                // row at the top. Pinned rows have an empty nameIndex, so a letter never lands on
                // them.
                for (i in 0 until countrySize) {
                    if (TextUtils.equals(countries[i].nameIndex, index)) {
                        (countryList?.layoutManager as LinearLayoutManager).scrollToPositionWithOffset(i, 0)
                        break
                    }
                }
            }
        })
        findViewById<View>(R.id.ivLeft).setOnClickListener(View.OnClickListener {
            DialogUtils.dismissWithCheck(this@ChooseCountryDialog)
        })

        // A null or empty priority list falls back to the fixed default codes.
        if (priorityCountries.isNullOrEmpty()) {
            addCountriesByDefault(adapter)
        } else {
            addCountriesByPriority(adapter)
        }
    }

    /**
     * Puts the default countries, without their index, before the full list.
     */
    private fun addCountriesByDefault(adapter: CountryAdapter) {
        // The sort compares positions in defaultCountries: HK (1) against CN (0) gives 1, so CN
        // comes first. buffer(4) gathers the matches into one list, so with all four codes present
        // doOnNext runs once. If no code matches, nothing is emitted and the list stays empty. The
        // chain has no scheduler, so it runs synchronously inside onCreate.
        val defaultCountries = listOf("CN", "HK", "MO", "TW")
        Flowable.fromIterable(CountryCode.countries)
            .filter { defaultCountries.contains(it.alpha2) }
            .sorted { o1, o2 -> defaultCountries.indexOf(o1.alpha2) - defaultCountries.indexOf(o2.alpha2) }
            .buffer(4)
            .doOnNext {
                countries.addAll(
                    (it.map {
                        it.copy(nameIndex = "")
                    }))
                countries.addAll(CountryCode.countries)
                adapter.notifyDataSetChanged()
            }
            .subscribe()
    }


    private fun addCountriesByPriority(adapter: CountryAdapter) {
        // Shadows the property so the lambdas see a non-null list, with the default codes used if
        // the property is null.
        val priorityCountries = priorityCountries ?: listOf("CN", "HK", "MO", "TW")
        val tempList = mutableListOf<CountryCode>()
        Flowable.fromIterable(CountryCode.countries)
            .filter { priorityCountries.contains(it.alpha2) }
            .sorted { o1, o2 -> priorityCountries.indexOf(o1.alpha2) - priorityCountries.indexOf(o2.alpha2) }
            .doOnNext {
                tempList.add(it.copy(nameIndex = ""))

            }
            .doFinally {
                // doFinally runs after the stream ends, so pinned copies in priority order, with
                // no count limit, are added even when none match. The full list always follows
                // them.
                countries.addAll(tempList)
                countries.addAll(CountryCode.countries)
                adapter.notifyDataSetChanged()
            }.subscribe()
    }

    /**
     * Left empty, because the dialog takes nothing from the fragment or from UI state.
     */
    override fun init(fragment: Fragment, uiState: Void, intentHandler: Function1<Void?, Unit>) {
    }

}

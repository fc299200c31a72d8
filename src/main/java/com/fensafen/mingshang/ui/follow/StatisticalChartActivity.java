/*
 * Shows a shop's report totals as a bar chart, either for a whole year or for one month. initView
 * reads the shop id, name and code from the intent and seeds tvDate with the current four-digit
 * year. It builds the two-entry period list (id 1 for year, id 2 for month), builds the date
 * picker, configures the chart and sends the first request. The type field is shared state:
 * onTextClick sets it from the chosen entry and reformats tvDate, GetCvsReportList reads both to
 * form the request, and setData draws the bars and rewrites the caption.
 */
package com.fensafen.mingshang.ui.follow;

import android.graphics.Color;
import android.graphics.Matrix;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bigkoo.pickerview.TimePickerView;
import com.github.mikephil.charting.charts.BarChart;
import com.github.mikephil.charting.components.Description;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.BarData;
import com.github.mikephil.charting.data.BarDataSet;
import com.github.mikephil.charting.data.BarEntry;
import com.github.mikephil.charting.formatter.IndexAxisValueFormatter;
import com.github.mikephil.charting.interfaces.datasets.IBarDataSet;
import com.fensafen.mingshang.R;
import com.fensafen.mingshang.adapter.home.MainClassPageAdapter;
import com.fensafen.mingshang.base.BaseActivity;
import com.fensafen.mingshang.bean.follow.MainClassPageListBean;
import com.fensafen.mingshang.bean.seveneleven.ReportListBean;
import com.fensafen.mingshang.net.BaseResponse;
import com.fensafen.mingshang.net.netSubscribe.SevenElevenSubscribe;
import com.fensafen.mingshang.net.netUtil.OnSuccessAndFaultListener;
import com.fensafen.mingshang.net.netUtil.OnSuccessAndFaultSub;
import com.fensafen.mingshang.utils.ToastUtils;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

/**
 * 类描述：统计图表
 */
public class StatisticalChartActivity extends BaseActivity implements MainClassPageAdapter.OnTextClickListener {

	@BindView(R.id.chart)
	BarChart mBarChart;
	@BindView(R.id.tv_title)
	TextView tvTitle;
	@BindView(R.id.rvSinger)
	RecyclerView rvSinger;
	@BindView(R.id.tvYears)
	TextView tvYears;
	@BindView(R.id.tvDate)
	TextView tvDate;
	@BindView(R.id.no)
	TextView no;
	/**
	 * The two selectable periods; their ids double as the report type sent to the server.
	 */
	private List<MainClassPageListBean> classListBeanList;
	MainClassPageAdapter mainClassAdapter;
	/**
	 * Mirrors whether rvSinger is visible; rlStartTime toggles it and onTextClick resets it to
	 * hidden.
	 */
	private boolean isClassShowing = false;
	private XAxis xAxis;
	/**
	 * 1 selects the year view and 2 the month view; it also decides the format tvDate must hold,
	 * "yyyy" or "yyyy-MM".
	 */
	int type = 1;
	/**
	 * Rebuilt by selectDateAndTime each time the period changes, so its columns always match type.
	 */
	TimePickerView pvDate;
	private int shopId;
	private String shopName;
	private String codeName;

	@Override
	public int getContentViewLayoutID() {
		return R.layout.activity_statistical_chart;
	}

	@Override
	public void initView(@Nullable Bundle savedInstanceState) {
		tvTitle.setText(R.string.statistical_chart);
		// A missing extra leaves shopId at 0, which is still sent as "0" in the request.
		shopId = getIntent().getIntExtra("shopId", 0);
		shopName = getIntent().getStringExtra("shopName");
		codeName = getIntent().getStringExtra("codeName");
		// Formats the current date as a bare four-digit year, matching the initial type of 1.
		SimpleDateFormat fd = new SimpleDateFormat("yyyy");
		Date dates = new Date();
		String dateStr = fd.format(dates);

		tvDate.setText(dateStr);
		no.setText(shopName+" No."+ codeName+" "+tvDate.getText().toString()+getString(R.string.year));
		classListBeanList = new ArrayList<>();
		MainClassPageListBean classBean = new MainClassPageListBean();
		classBean.setMainClassId(1);
		classBean.setMainClassName(getString(R.string.year));
		MainClassPageListBean classBean1 = new MainClassPageListBean();
		classBean1.setMainClassId(2);
		classBean1.setMainClassName(getString(R.string.month));
		classListBeanList.add(0, classBean);
		classListBeanList.add(1, classBean1);
		mainClassAdapter = new MainClassPageAdapter(mContext, classListBeanList);
		rvSinger.setLayoutManager(new LinearLayoutManager(mContext));
		rvSinger.setAdapter(mainClassAdapter);
		mainClassAdapter.setOnTextClickListener(this);
		mainClassAdapter.setSelectMainClassId(0);
		// Year-only picker, matching the default type.
		selectDateAndTime(false);
		initBarChart();
		// Loads the initial report with type 1 and the current year.
		GetCvsReportList();

	}

	/**
	 * Must run before setData, which writes to the xAxis field assigned here.
	 */
	public void initBarChart() {
		mBarChart.setDrawBarShadow(false);
		mBarChart.setDragEnabled(true);
		mBarChart.setPinchZoom(false);
		mBarChart.setScaleXEnabled(true);
		mBarChart.getLegend().setEnabled(false);
		xAxis = mBarChart.getXAxis();
		xAxis.setPosition(XAxis.XAxisPosition.BOTTOM);
		xAxis.setDrawGridLines(false);
		xAxis.setLabelRotationAngle(10);
		xAxis.setTextSize(10f);
		xAxis.setTextColor(Color.WHITE);
		xAxis.setAxisLineColor(getResources().getColor(R.color.color_909090));
		xAxis.setAxisLineWidth(0f);
		// Keeps labels on whole-number positions so each one lines up with a BarEntry's integer x
		// value.
		xAxis.setGranularity(1f);

		YAxis leftAxis = mBarChart.getAxisLeft();
		YAxis rightAxis = mBarChart.getAxisRight();
		rightAxis.setEnabled(false);
		leftAxis.setDrawAxisLine(false);
		leftAxis.setStartAtZero(true);
		leftAxis.setTextSize(10f);
		leftAxis.setTextColor(Color.WHITE);
		leftAxis.setDrawGridLines(true);
		leftAxis.setLabelCount(5);

		Description description = new Description();
		description.setEnabled(false);
		mBarChart.setDescription(description);
	}

	/**
	 * Pairs labels and totals by index, so yValues needs at least as many items as xValues; extra
	 * totals are ignored. For example, labels ["01","02"] with totals [5,7] give a bar of height 5
	 * at x=0 labelled "01" and one of height 7 at x=1 labelled "02".
	 */
	private void setData(List<String> xValues, List<Integer> yValues) {

		// One axis label per bar, so every period keeps its own label.
		xAxis.setLabelCount(xValues.size());
		IndexAxisValueFormatter abc = new IndexAxisValueFormatter(xValues);
		xAxis.setValueFormatter(abc);
		ArrayList<BarEntry> values = new ArrayList<>();
		for (int i = 0; i < xValues.size(); i++) {
			values.add(new BarEntry(i, yValues.get(i)));
		}
		// Later calls reuse the first data set so its colour and bar width stay, swapping only the
		// entries and telling the chart to recompute.
		if (mBarChart.getData() != null && mBarChart.getData().getDataSetCount() > 0) {
			BarDataSet set = (BarDataSet) mBarChart.getData().getDataSetByIndex(0);
			set.setValues(values);
			mBarChart.getData().notifyDataChanged();
			mBarChart.notifyDataSetChanged();
		} else {
			BarDataSet set = new BarDataSet(values, "");
			set.setDrawIcons(false);
			int startColor1 = getResources().getColor(R.color.color_ffaa00);
			set.setColors(startColor1);
			ArrayList<IBarDataSet> dataSets = new ArrayList<>();
			dataSets.add(set);
			BarData data = new BarData(dataSets);
			data.setDrawValues(false);
			data.setBarWidth(0.5f);
			mBarChart.setData(data);
			mBarChart.invalidate();
		}
		// Runs after both branches, so every refresh animates.
		mBarChart.animateY(500);
		// type 1 means the year entry is selected, so this branch matches yearly reports.
		// substring(0,4) keeps just the year and needs tvDate to hold at
		// least 4 characters.
		if (type == 1) {
			no.setText(shopName+" No."+ codeName+" "+tvDate.getText().toString().substring(0,4) + getString(R.string.year));
		} else {
			no.setText(shopName+" No."+ codeName+" "+ tvDate.getText().toString());
		}
	}


	@OnClick({R.id.iv_back, R.id.rlStartTime, R.id.rlDate, R.id.btn_query})
	public void onViewClicked(View view) {
		switch (view.getId()) {
			case R.id.iv_back:
				finish();
				break;
			case R.id.rlStartTime:
				// Shows the period list if hidden and hides it if shown, then flips the flag to
				// match.
				rvSinger.setVisibility(isClassShowing ? View.GONE : View.VISIBLE);
				isClassShowing = !isClassShowing;
				break;
			case R.id.rlDate:
				// Passing tvDate makes it the view handed to onTimeSelect, which writes the picked
				// date into it.
				pvDate.show(tvDate);
				break;
			case R.id.btn_query:
				// Re-queries with whatever type and tvDate hold now.
				GetCvsReportList();
				break;
		}
	}

	/**
	 * 获取商家报表数据并刷新图表
	 */
	public void GetCvsReportList() {
		// In year mode "-01" is appended, so "yyyy" is sent as "yyyy-01"; month mode sends the
		// "yyyy-MM" text as is. The type is sent as a string alongside it.
		SevenElevenSubscribe.GetCvsReportList(String.valueOf(shopId), type == 1 ? tvDate.getText().toString() + "-01" : tvDate.getText().toString(), String.valueOf(type),
				new OnSuccessAndFaultSub<>(new OnSuccessAndFaultListener<ReportListBean>() {
					@Override
					public void onSuccess(ReportListBean reportListBean, BaseResponse response) {
						// Month view stretches the x axis threefold so only about a third of the
						// bars fit on screen and the rest are reached by dragging. Year view
						// resets the scale to 1; the viewport is refreshed and fitted first so the
						// scales do not pile up across queries.
						Matrix m = new Matrix();
						if (type == 2) {
							m.postScale(3f, 1f);
							mBarChart.getViewPortHandler().refresh(m, mBarChart, false);
							mBarChart.fitScreen();
							mBarChart.getViewPortHandler().getMatrixTouch().postScale(3f, 1f);
						} else {
							m.postScale(1f, 1f);
							mBarChart.getViewPortHandler().refresh(m, mBarChart, false);
							mBarChart.fitScreen();
							mBarChart.getViewPortHandler().getMatrixTouch().postScale(1f, 1f);

						}
						Log.e("shopId", shopId + "onSuccess: " + response.getMsg());
						// Keeps the last two characters of each time string as the label, e.g. a
						// time ending in "-07" becomes "07"; each string needs at least two
						// characters.
						List<String> list = new ArrayList<>();
						for (String s:reportListBean.getStrTime()){
							list.add(s.substring(s.length()-2,s.length()));
						}
						// The totals list is matched to the labels by position in setData.
						setData(list, reportListBean.getTotal());
					}

					@Override
					public void onFault(String errorMsg) {
						// On failure only a toast appears; the chart keeps the previous data.
						ToastUtils.showShort(errorMsg);
					}
				}));
	}

	@Override
	public void onTextClick(int position, MainClassPageListBean mainClassPageListBean) {
		tvYears.setText(mainClassPageListBean.getMainClassName());
		mainClassAdapter.setSelectMainClassId(mainClassPageListBean.getMainClassId());
		isClassShowing = false;
		rvSinger.setVisibility(View.GONE);
		// The entry's id becomes the type, so the list order fixes 1 = year and 2 = month.
		type = mainClassPageListBean.getMainClassId();
		if (mainClassPageListBean.getMainClassId() == 1) {
			selectDateAndTime(false);
			// Cuts a "yyyy-MM" value back to its year so the next request uses the year format.
			tvDate.setText(tvDate.getText().toString().substring(0, 4));
		} else {
			// Rebuilds the picker with a month column, which makes onTimeSelect write "yyyy-MM".
			selectDateAndTime(true);
			// only a bare year gets a month appended
			if (!tvDate.getText().toString().contains("-")) {
				tvDate.setText(tvDate.getText().toString() + "-01");
			}
		}
	}

	/**
	 * b adds a month column and switches the written format to "yyyy-MM"; the selectable range
	 * ends at the current date.
	 */
	private void selectDateAndTime(final boolean b) {
		Calendar selectedDate = Calendar.getInstance();
		Calendar startDate = Calendar.getInstance();
		startDate.set(2013, 0, 23);
		pvDate = new TimePickerView.Builder(this, new TimePickerView.OnTimeSelectListener() {
			@Override
			public void onTimeSelect(Date date, View v) {//选中事件回调
				// The format is fixed by the b captured when the picker was built, not by type at
				// the time of selection.
				SimpleDateFormat fd = b ? new SimpleDateFormat("yyyy-MM") : new SimpleDateFormat("yyyy");
				((TextView) v).setText(fd.format(date));

			}
		}).setType(new boolean[]{true, b, false, false, false, false})
				.setLabel("", "", "", "", "", "")
				.isCenterLabel(true) //是否只显示中间选中项的label文字，false则每项item全部都带有label。
				.setDividerColor(Color.DKGRAY)
				.setContentSize(21)
				.setDate(selectedDate)
				.setRangDate(startDate, selectedDate)
				.setDecorView(null)
				.build();
	}
}

/*
 * Bundles an energy query's result code, its Float data points, the chart view to draw them in and
 * the query type; the array and the view are held by reference, not copied.
 */
package com.solsato.event;

import lecho.lib.hellocharts.view.LineChartView;

public class EnergyDataEvent {
	private int result;
	private Float[] data;
	private LineChartView energyChart;
	private int queryType;

	public EnergyDataEvent(int result, Float[] data, LineChartView energyChart, int queryType) {
		this.result = result;
		this.data = data;
		this.energyChart = energyChart;
		this.queryType = queryType;
	}

	public int getResult() {
		return result;
	}

	public Float[] getData() {
		return data;
	}

	public LineChartView getEnergyChart() {
		return energyChart;
	}

	public int getQueryType() {
		return queryType;
	}
}

/*
 * Holds a minimum and maximum P2P port; both default to zero and are stored as given, with no
 * check that the minimum stays at or below the maximum.
 */
package com.p2p;

public class STAPIEnv {
	private int nP2PPortMin = 0;
	private int nP2PPortMax = 0;

	public STAPIEnv() {
	}

	public STAPIEnv(int nMin, int nMax) {
		this.nP2PPortMin = nMin;
		this.nP2PPortMax = nMax;
	}

	public int getP2PPortMax() {
		return nP2PPortMax;
	}

	public int getP2PPortMin() {
		return nP2PPortMin;
	}

	public void setP2PPortMax(int nP2PPortMax) {
		this.nP2PPortMax = nP2PPortMax;
	}

	public void setP2PPortMin(int nP2PPortMin) {
		this.nP2PPortMin = nP2PPortMin;
	}
}

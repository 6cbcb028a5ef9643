/*
 * Stand-in for the vivo ad SDK's ad request params (outside code that can't be had here).
 */
package com.vivo.mobilead.unified.base;

public class AdParams {

	private final String positionId;

	private AdParams(String positionId) {
		this.positionId = positionId;
	}

	public String getPositionId() {
		return positionId;
	}

	public static class Builder {
		private final String positionId;

		public Builder(String positionId) {
			this.positionId = positionId;
		}

		/**
		 * The stand-in opens no mini program, so this changes nothing.
		 */
		public Builder setWxAppid(String wxAppid) {
			return this;
		}

		/**
		 * The stand-in's banner does not refresh, so this changes nothing.
		 */
		public Builder setRefreshIntervalSeconds(int seconds) {
			return this;
		}

		public AdParams build() {
			return new AdParams(positionId);
		}
	}
}

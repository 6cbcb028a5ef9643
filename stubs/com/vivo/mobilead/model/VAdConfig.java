/*
 * Stand-in for the vivo ad SDK's init config (outside code that can't be had here).
 */
package com.vivo.mobilead.model;

public class VAdConfig {

	private final String mediaId;
	private final VCustomController customController;

	private VAdConfig(Builder builder) {
		this.mediaId = builder.mediaId;
		this.customController = builder.customController;
	}

	public String getMediaId() {
		return mediaId;
	}

	public VCustomController getCustomController() {
		return customController;
	}

	public static class Builder {
		private String mediaId;
		private VCustomController customController;

		public Builder setMediaId(String mediaId) {
			this.mediaId = mediaId;
			return this;
		}

		/**
		 * The stand-in writes no SDK log, so this changes nothing.
		 */
		public Builder setDebug(boolean debug) {
			return this;
		}

		public Builder setCustomController(VCustomController customController) {
			this.customController = customController;
			return this;
		}

		public VAdConfig build() {
			return new VAdConfig(this);
		}
	}
}

package com.selrelin.common.utils;

/**
 * Stopwatch whose real type depends on the log level. Release builds get a logger that does
 * nothing, so calls cost almost nothing.
 */
public class StopWatchUtils {
	private StopWatchUtils(String title) {
	}

	public static StopWatchUtils init(String title) {
		// Debug and beta builds both time steps, since BetaLogger adds nothing to DebugLogger.
		// Release drops the title.
		return LogUtils.isDebug() ? new DebugLogger(title) : LogUtils.isBeta() ? new BetaLogger(title) : new ReleaseLogger("");
	}

	public void start(String title) {
	}

	public void stop() {
	}

	public void print(String tag) {
	}

	public void stopAndPrint(String tag) {
	}

	private static class ReleaseLogger extends StopWatchUtils {
		public ReleaseLogger(String title) {
			super(title);
		}

		@Override
		public void start(String title) {
		}

		@Override
		public void stop() {
		}

		@Override
		public void print(String tag) {
		}

		@Override
		public void stopAndPrint(String tag) {
		}

		@Override
		public String toString() {
			return "";
		}
	}

	private static class BetaLogger extends DebugLogger {
		public BetaLogger(String title) {
			super(title);
		}
	}

	/**
	 * Builds one log line of elapsed times. For example, start("a") at 0 and stop() at 30 gives
	 * "[t] a: 30, Total: 30".
	 */
	private static class DebugLogger extends ReleaseLogger {
		private boolean isRunning;
		private StringBuilder log = null;
		private long init = 0, s = 0;

		public DebugLogger(String title) {
			super(title);

			s = System.currentTimeMillis();
			init = System.currentTimeMillis();
			log = new StringBuilder();
			log.append("[").append(title).append("] ");
		}

		@Override
		public void start(String title) {
			// When a step is still running, starting a new one closes it and appends its time
			// first.
			if (isRunning) {
				long e = System.currentTimeMillis();
				log.append(e - s).append(", ");
			}
			// init is set in the constructor, so this branch only runs if init is still 0.
			if (init == 0) {
				init = System.currentTimeMillis();
			}
			log.append(title).append(": ");
			s = System.currentTimeMillis();
			isRunning = true;
		}

		@Override
		public void stop() {
			long e = System.currentTimeMillis();
			// Total is measured from construction, not from the first start.
			log.append(e - s).append(", Total: ").append((e - init));
			isRunning = false;
		}

		@Override
		public void print(String tag) {
			LogUtils.d(tag, log.toString());
		}

		@Override
		public void stopAndPrint(String tag) {
			stop();
			print(tag);
		}

		@Override
		public String toString() {
			return log.toString();
		}
	}
}

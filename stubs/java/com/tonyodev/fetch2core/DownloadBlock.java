package com.tonyodev.fetch2core;

/**
 * Stand-in for fetch2's DownloadBlock (not served): one byte range of a download. The stand-in
 * downloads in one piece and reports no blocks.
 */
public interface DownloadBlock {
}

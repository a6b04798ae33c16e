/*
 * A FileProvider subclass that adds no behavior of its own.
 */
package pl.evnovel.alkyrecovery.utils

import androidx.core.content.FileProvider

class HelpingHandFileProvider : FileProvider()

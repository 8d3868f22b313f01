/*
 * Connects download bookkeeping in the DataManager to the application's socket event bus. Progress
 * is stored through the manager first, then the stored item is read back so the bus event can
 * carry its content id. The manager and the bus are fixed at construction and shared by every
 * caller of this singleton.
 */
package app.download.events

import android.content.Context

import co.valmera.app.ValmeraApplication
import co.valmera.app.data.model.chatV2.events.DownloadSocketEvent
import co.valmera.app.data.model.chatV2.events.DownloadUpdateSocketEvent
import co.valmera.app.data.model.chatV2.events.SocketEventRxBus

import app.data.DataManager
import app.data.dao.OfflineContent

import javax.inject.Inject
import javax.inject.Singleton

/**
 * Reports download progress and download updates on the socket event bus.
 */
@Singleton
class PlayerRepository @Inject constructor(applicationContext : Context, manager : DataManager) {
    private var manager : DataManager
    private var rxBus : SocketEventRxBus? = null

    init {
        //** Building the Socket Event RxBus
        this.manager = manager
        // The context must be the ValmeraApplication itself or construction fails with a cast
        // error; if its bus is null, every later send is skipped.
        val application : ValmeraApplication = applicationContext as ValmeraApplication
        rxBus = application.getSocketEventRxBus()
    }

    fun getItem(uri : String) : OfflineContent {
        return manager.getOfflineContent(uri)
    }

    /**
     * Returns whatever the manager reports, but the event carries the raw progress argument; id
     * serves both as the record key and as the lookup uri.
     */
    fun reportDownloadProgress(id: String, progress: Int, timeStamp: String, downloadId: Long): Int? {
        val finalProgress = manager.updateDownloadProgress(id, progress, timeStamp, downloadId)
        val item : OfflineContent = getItem(id)
        val eventObject  = DownloadSocketEvent(progress, item.contentId)
        rxBus?.send(eventObject)
        return finalProgress
    }

    /**
     * The event carries only the flag, so listeners must reload state themselves to learn which
     * item changed.
     */
    fun notifyDownloadUpdate(wasDownloaded : Boolean) {
        val eventObject = DownloadUpdateSocketEvent(wasDownloaded)
        rxBus?.send(eventObject)
    }
}

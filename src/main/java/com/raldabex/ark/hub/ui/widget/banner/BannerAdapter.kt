/*
 * Binds banner entries into pages. An entry with no image URL but with a video URL gets a video
 * player; any other entry gets its image, either in a card or full-bleed depending on isShowCard.
 * bannerVideo, isPause and PlayListener work together so that stopPlay keeps the last bound video
 * paused even if it reaches the playing state afterwards. Image taps go through OnItemClick, which
 * opens product details or an article from the entry's link.
 */
package com.raldabex.ark.hub.ui.widget.banner

import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.cardview.widget.CardView
import androidx.recyclerview.widget.RecyclerView
import com.quarivik.model.model.home.BannerData
import com.bumptech.glide.Glide
import com.raldabex.ark.hub.R
import com.raldabex.ark.hub.ui.article.ArticleActivity
import com.raldabex.ark.hub.ui.home.details.ShopDetailsActivity
import xyz.doikki.videocontroller.StandardVideoController
import xyz.doikki.videoplayer.player.BaseVideoView
import xyz.doikki.videoplayer.player.VideoView

class BannerAdapter() : RecyclerView.Adapter<BannerAdapter.BannerViewHolder>() {

    /**
     * Null gives zero items. setData only swaps this reference and calls no notify method, so
     * pages already bound change only when the caller notifies the adapter.
     */
    var imageList: List<BannerData>? = null
    /**
     * Holds the player of the most recently bound video entry; stopPlay and PlayListener act only
     * on that one.
     */
    var bannerVideo: VideoView? = null

    var isShowCard = true
    /**
     * True while a pause has been asked for. PlayListener then pauses again on reaching the
     * playing state, and the paused state resets it to false.
     */
    private var isPause: Boolean? = false

    constructor(isCardView: Boolean) : this() {
        this.isShowCard = isCardView
    }

    fun setData(imageDataArr: List<BannerData>) {
        imageList = imageDataArr
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BannerViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.item_banner, parent, false)
        return BannerViewHolder(view)
    }

    override fun onBindViewHolder(holder: BannerViewHolder, position: Int) {

        // 没有图片但有视频时，展示视频
        if (TextUtils.isEmpty(imageList?.get(position)?.imgUrl)) {
            if (!TextUtils.isEmpty(imageList?.get(position)?.videoUrl)) {
                holder.bannerCardView.visibility = View.GONE
                holder.bannerImageView.visibility = View.GONE
                holder.bannerVideo.visibility = View.VISIBLE
                Glide.with(holder.bannerImageView).load(imageList?.get(position)?.posterUrl).into(holder.bannerImageView)

                holder.bannerVideo.setUrl(imageList?.get(position)?.videoUrl)
                holder.bannerImageView.setOnClickListener(OnPlayClick(holder.bannerVideo))

                val controller = StandardVideoController(holder.bannerImageView.context)
                controller.addDefaultControlComponent("标题", false)
                holder.bannerVideo.setVideoController(controller)

                bannerVideo = holder.bannerVideo

                holder.bannerView.setPadding(0, 0, 0, 0)

                // Each bind replaces the listener on this holder's VideoView.
                holder.bannerVideo.setOnStateChangeListener(PlayListener())
                // Returns so that the image layout below does not override the video layout on
                // this holder.
                return
            }
        }
        if (isShowCard) {
            holder.bannerCardView.visibility = View.VISIBLE
            holder.bannerImageView.visibility = View.GONE
            holder.bannerVideo.visibility = View.GONE
            Glide.with(holder.imageView).load(imageList?.get(position)?.imgUrl).into(holder.imageView)
            // When the entry is null the listener becomes null, which clears any listener left
            // over from a recycled holder.
            holder.imageView.setOnClickListener(imageList?.get(position)?.let { OnItemClick(it) })
        } else {
            holder.bannerCardView.visibility = View.GONE
            holder.bannerImageView.visibility = View.VISIBLE
            holder.bannerVideo.visibility = View.VISIBLE
            Glide.with(holder.bannerImageView).load(imageList?.get(position)?.imgUrl)
                .into(holder.bannerImageView)
            holder.bannerImageView.setOnClickListener(imageList?.get(position)?.let { OnItemClick(it) })
            holder.bannerView.setPadding(0, 0, 0, 0)
        }
    }

    inner class PlayListener : BaseVideoView.SimpleOnStateChangeListener() {
        override fun onPlayStateChanged(playState: Int) {
            super.onPlayStateChanged(playState)
            when (playState) {
                VideoView.STATE_PLAYING -> {
                    // Pauses a video that reaches the playing state while a pause is pending, so a
                    // start after stopPlay does not keep running.
                    if (isPause == true) {
                        bannerVideo?.pause()
                    }
                }

                VideoView.STATE_PAUSED -> {
                    isPause = false
                }

                else -> {

                }
            }
        }
    }

    fun stopPlay() {
        isPause = true
        bannerVideo?.pause()
    }

    fun setIsPause(isPause: Boolean) {
        this.isPause = isPause
    }

    class OnPlayClick(var videoView: VideoView) : View.OnClickListener {
        override fun onClick(v: View?) {
            videoView.start()
        }
    }

    class OnItemClick(var bannerData: BannerData) : View.OnClickListener {

        override fun onClick(view: View?) {

            // For links that contain productId, the text after the last '=' is the id.
            // "detail?productId=42" splits into "detail?productId" and "42", which opens details
            // for 42; a tail that is not an integer does nothing.
            if (bannerData.linkUrl.contains("productId")) {
                val split = bannerData.linkUrl.split("=")
                val findProductId = split[split.size - 1]
                if (findProductId.toIntOrNull() != null) {
                    ShopDetailsActivity.startHomeDetails(view?.context!!, findProductId.toInt())
                }
            } else {
                // Any other link opens the article screen, passing an empty string and the link
                // URL.
                view?.apply {
                    context?.let { context ->
                        ArticleActivity.actionStart(
                            context,
                            "",
                            bannerData.linkUrl
                        )
                    }
                }
            }
        }
    }

    override fun getItemCount(): Int {
        return if (imageList?.size != null) {
            imageList!!.size
        } else {
            0
        }
    }

    class BannerViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val imageView: ImageView = itemView.findViewById(R.id.imageView)
        val bannerImageView: ImageView = itemView.findViewById(R.id.bannerImageView)
        val bannerCardView: CardView = itemView.findViewById(R.id.bannerCardView)
        val bannerVideo: VideoView = itemView.findViewById(R.id.bannerPlayer)
        val bannerView: View = itemView
    }
}

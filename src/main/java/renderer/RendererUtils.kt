/*
 * Collects app-wide helpers in one singleton: leaving onboarding for the main screen, one-time
 * setup of map delegates and the renderer type, an elevation animator for views, an MP4 check over
 * peeked atoms, and the saving and restoring of thread-context state. initRenderer writes the
 * shared rendererInitialized and renderer fields, and later calls read them, so setup runs once
 * per process. isCompatibleMp4 only peeks, moving the peek position through atom headers and
 * payloads. resolveThreadContext builds the state that updateThreadContext later receives, and
 * noThreadElement marks the empty case shared by both.
 */
package renderer

import android.animation.ObjectAnimator
import android.animation.StateListAnimator
import android.app.Activity
import android.content.Intent
import android.os.RemoteException
import android.util.Log
import android.view.View
import androidx.fragment.app.h0_2
import bitmap.BitmapDescriptors
import camera.CameraUpdates
import com.google.android.gms.internal.maps.zzc
import com.google.android.gms.internal.maps.zzh
import common.CommonUtils
import contexts.ExecutionContext
import coroutines.ContextElement
import extractor.ExtractorInput
import folds.ContextFolds
import fr.drameza.memberapp.MainActivity
import fr.metabolik.memberapp.R
import marker.Marker
import app.onboarding2.OnboardingNavigator
import parsing.ByteBufferReader
import services.ServiceFeature
import services.ServicesUnavailableException
import support.ElementSupport
import threadstate.StateHandler
import wrappers.RendererCallback
import java.io.IOException

object RendererUtils {
    private const val LOG_TAG = "b"

    /**
     * Set by initRenderer once both delegates are installed; while it is true, initRenderer
     * returns 0 at once without calling the services again.
     */
    @JvmField
    var rendererInitialized = false

    /**
     * Starts as LEGACY and changes to LATEST only when initRenderer reads a renderer type of 2; a
     * failed read leaves it as it was.
     */
    @JvmField
    var renderer: RendererType = RendererType.LEGACY

    @JvmField
    val stateListAnimatorAttrs = intArrayOf(android.R.attr.stateListAnimator)

    @JvmField
    val accountCapabilityApi = ServiceFeature("account_capability_api", 1L)

    @JvmField
    val googleAuthServiceAccounts = ServiceFeature("google_auth_service_accounts", 2L)

    @JvmField
    val googleAuthServiceToken = ServiceFeature("google_auth_service_token", 3L)

    @JvmField
    val workAccountClientIsWhitelisted = ServiceFeature("work_account_client_is_whitelisted", 1L)

    @JvmField
    val userVerifyingAuthenticatorForCredential =
        ServiceFeature("is_user_verifying_platform_authenticator_available_for_credential", 1L)

    @JvmField
    val userVerifyingAuthenticator = ServiceFeature("is_user_verifying_platform_authenticator_available", 1L)

    @JvmField
    val privilegedApiListCredentials = ServiceFeature("privileged_api_list_credentials", 2L)

    @JvmField
    val resumeToken = Marker("RESUME_TOKEN", 7)

    // Starts MainActivity with the given flags and closes the current activity.
    @JvmStatic
    fun openMainActivity(
        onboardingNavigator: OnboardingNavigator,
        isOpenAccountScreen: Boolean = false,
        hasIdentificationIssue: Boolean = false
    ) {
        val activity = onboardingNavigator.activity
        val intent = Intent(activity, MainActivity::class.java)
        intent.putExtra("isOpenAccountScreen", isOpenAccountScreen)
        intent.putExtra("HAS_IDENTIFICATION_ISSUE", hasIdentificationIssue)
        activity.startActivity(intent)
        // Finishing after the start takes the onboarding screen off the back stack, so Back from
        // MainActivity does not return to it.
        activity.finish()
    }

    // Sets up the map delegates once; returns 0 on success or the services error code.
    @JvmStatic
    @Synchronized
    fun initRenderer(activity: Activity?): Int {
        // Checked before the initialized flag, so a null activity throws even after setup has
        // succeeded.
        if (activity == null) {
            throw NullPointerException("Context is null")
        }
        val preferredRenderer: String? = null
        Log.d(LOG_TAG, "preferredRenderer: $preferredRenderer")
        if (rendererInitialized) {
            return 0
        }

        // A ServicesUnavailableException here returns its error code and leaves
        // rendererInitialized false, so a later call tries again.
        val creatorProxy = try {
            com.bumptech.glide.c_2.G0(activity)
        } catch (e: ServicesUnavailableException) {
            return e.errorCode
        }

        try {
            val cameraUpdateFactoryProxy = creatorProxy.cameraUpdateFactory
            CommonUtils.checkNotNull(cameraUpdateFactoryProxy)
            // The camera update delegate is overwritten on each first-time setup, while the bitmap
            // descriptor delegate below is kept if one is already set.
            CameraUpdates.delegate = cameraUpdateFactoryProxy
            val parcel = creatorProxy.zzJ(5, creatorProxy.zza())
            val bitmapDescriptorFactory = zzh.zzb(parcel.readStrongBinder())
            // The binder is read before the parcel is recycled, because recycling releases the
            // parcel's data.
            parcel.recycle()
            if (BitmapDescriptors.delegate == null) {
                CommonUtils.checkNotNullWithMessage(bitmapDescriptorFactory, "delegate must not be null")
                BitmapDescriptors.delegate = bitmapDescriptorFactory
            }
        } catch (e: RemoteException) {
            // A RemoteException raised before the flag is set is wrapped and rethrown, so the next
            // call repeats the whole setup.
            throw h0_2(e)
        }
        // Set before the renderer query, so a failure there, which is only logged, neither undoes
        // the delegate setup nor makes it run again.
        rendererInitialized = true
        try {
            val parcel = creatorProxy.zzJ(9, creatorProxy.zza())
            val rendererType = parcel.readInt()
            parcel.recycle()
            // Any value other than 2 leaves renderer unchanged.
            if (rendererType == 2) {
                renderer = RendererType.LATEST
            }
            // The activity is wrapped in a callback and written into the request with a trailing
            // int 0; no reply is read from this call.
            val callback = RendererCallback(activity)
            val data = creatorProxy.zza()
            zzc.zze(data, callback)
            data.writeInt(0)
            creatorProxy.zzc(10, data)
        } catch (e: RemoteException) {
            Log.e(LOG_TAG, "Failed to retrieve renderer type or log initialization.", e)
        }

        Log.d(LOG_TAG, "loadedRenderer: $renderer")
        return 0
    }

    /**
     * Installs a state-list animator on the receiver. Enabled, liftable and not lifted animates
     * elevation to 0, and any other enabled state animates it to the given value. Every other
     * state snaps to 0 with no duration. States are matched in the order they are added, so the
     * narrower liftable spec must come before the plain enabled spec. Both timed animations use
     * the app_bar_elevation_anim_duration integer resource.
     */
    @JvmStatic
    fun View.applyElevation(elevation: Float) {
        val outValue = resources.getInteger(R.integer.app_bar_elevation_anim_duration)
        val stateListAnimator = StateListAnimator().apply {
            addState(
                intArrayOf(android.R.attr.state_enabled, R.attr.state_liftable, -R.attr.state_lifted),
                ObjectAnimator.ofFloat(this@applyElevation, "elevation", 0f).setDuration(outValue.toLong())
            )
            addState(
                intArrayOf(android.R.attr.state_enabled),
                ObjectAnimator.ofFloat(this@applyElevation, "elevation", elevation)
                    .setDuration(outValue.toLong())
            )
            // An empty spec matches any state, so it must stay last as the fallback.
            addState(IntArray(0), ObjectAnimator.ofFloat(this@applyElevation, "elevation", 0f).setDuration(0))
        }
        this.stateListAnimator = stateListAnimator
    }

    // Brands accepted in an "ftyp" atom.
    @JvmField
    val knownBoxTypes = intArrayOf(
        1769172845, 1769172786, 1769172787, 1769172788, 1769172789, 1769172790, 1769172793,
        1635148593, 1752589105, 1751479857, 1635135537, 1836069937, 1836069938, 862401121, 862401122, 862417462,
        862417718, 862414134, 862414646, 1295275552, 1295270176, 1714714144, 1801741417, 1295275600, 1903435808,
        1297305174, 1684175153, 1769172332, 1885955686
    )

    // Peeks the leading atoms and tells whether they describe a supported MP4 stream.
    @JvmStatic
    @Throws(IOException::class)
    fun isCompatibleMp4(
        input: ExtractorInput,
        requireMoovContainerAtom: Boolean,
        allowBrandsForProgressiveContainers: Boolean
    ): Boolean {
        val contentLength = input.getLength()
        // Only a leading window is searched. A 1000-byte input gives a limit of 1000, while an
        // unknown length (-1) or a 10000-byte input gives 4096.
        var atomLimit = if (contentLength != -1L && contentLength <= 4096L) {
            contentLength
        } else {
            4096L
        }.toInt()

        val atomHeader = ByteBufferReader(64)
        var bytesSearched = 0
        var isProgressiveCompatible = false
        var foundMoovOrMdatAtom = false

        while (bytesSearched < atomLimit) {
            // Each pass peeks one 8-byte header, a 32-bit size and then a 4-byte type; reaching
            // the end of input while peeking ends the loop.
            atomHeader.reset(8)
            if (!input.tryPeekFully(atomHeader.data, 0, 8, true)) {
                break
            }

            var atomSize = atomHeader.readUnsignedInt()
            val atomType = atomHeader.readInt()
            var headerSize = 8L
            // A size of 1 means a 64-bit size follows in the next 8 bytes, so the header grows to
            // 16 bytes.
            if (atomSize == 1L) {
                input.peekFully(atomHeader.data, 8, 8)
                headerSize = 16L
                atomHeader.setLimit(16)
                atomSize = atomHeader.readUnsignedLongToLong()
            } else if (atomSize == 0L) {
                val length = input.getLength()
                if (length != -1L) {
                    atomSize = length - input.getPeekPosition() + 8
                }
            }

            // A size smaller than its own header cannot be valid, so the input is rejected.
            if (atomSize < headerSize) {
                return false
            }

            bytesSearched += headerSize.toInt()
            // "moov": its contents extend the search limit
            if (atomType == 1836019574) {
                // For example, a limit of 4096 and a 2000-byte moov give 6096, cut back to the
                // content length when that is known and smaller. Only the header was counted, so
                // the next pass reads the first child atom.
                atomLimit += atomSize.toInt()
                if (contentLength != -1L && atomLimit > contentLength) {
                    atomLimit = contentLength.toInt()
                }
                continue
            }

            // "moof" or "mvex": fragmented stream
            if (atomType == 1836019558 || atomType == 1836475768) {
                foundMoovOrMdatAtom = true
                break
            }

            // Stops when this atom's payload would reach the limit, instead of skipping past the
            // searched window.
            if (bytesSearched + atomSize - headerSize >= atomLimit) {
                break
            }

            val bytesToSkip = (atomSize - headerSize).toInt()
            bytesSearched += bytesToSkip
            // "ftyp": check the major and compatible brands
            if (atomType == 1718909296) {
                if (bytesToSkip < 8) {
                    return false
                }

                // The whole ftyp payload is read. A 16-byte payload gives four words: the major
                // brand, the second word (which the ftyp layout uses for the minor version and the
                // loop skips), and two compatible brands.
                atomHeader.reset(bytesToSkip)
                input.peekFully(atomHeader.data, 0, bytesToSkip)
                val compatibleBrandCount = bytesToSkip / 4
                for (i in 0 until compatibleBrandCount) {
                    if (i == 1) {
                        atomHeader.skipBytes(4)
                        continue
                    }

                    val brand = atomHeader.readInt()
                    // The first matching word ends the scan; brand 1751476579 counts only when
                    // allowBrandsForProgressiveContainers is true.
                    if (brand ushr 8 == 3368816 || (brand == 1751476579 && allowBrandsForProgressiveContainers) ||
                        brand in knownBoxTypes
                    ) {
                        isProgressiveCompatible = true
                        break
                    }
                }

                // An ftyp with no accepted brand rejects the input at once, without looking at
                // later atoms.
                if (!isProgressiveCompatible) {
                    return false
                }
            } else if (bytesToSkip != 0) {
                // Other atoms are skipped by moving the peek position past their payload; nothing
                // is consumed from the input.
                input.advancePeekPosition(bytesToSkip)
            }
        }

        // Needs an accepted brand, and a moof or mvex atom must have been seen exactly when
        // requireMoovContainerAtom is true. An input without an ftyp atom therefore returns false.
        return isProgressiveCompatible && requireMoovContainerAtom == foundMoovOrMdatAtom
    }

    /**
     * Returned by resolveThreadContext when the context has zero counted elements;
     * updateThreadContext compares against it by identity and returns without restoring anything.
     */
    @JvmField
    val noThreadElement = Marker("NO_THREAD_ELEMENTS", 7)

    // Restores the state returned by resolveThreadContext.
    @JvmStatic
    fun updateThreadContext(context: ExecutionContext, oldState: Any?) {
        if (oldState === noThreadElement) {
            return
        }
        if (oldState !is StateHandler) {
            val element = context.fold(null, ContextFolds.findOne) as ContextElement<Any?>
            ElementSupport.requireElement(element)
            throw NullPointerException()
        }
        val elements = oldState.elements
        val lastIndex = elements.size - 1
        if (lastIndex >= 0) {
            val element = elements[lastIndex]
            throw NullPointerException()
        }
    }

    // Counts the context elements when no state is given and builds the state to restore later.
    @JvmStatic
    fun resolveThreadContext(context: ExecutionContext, oldState: Any?): Any? {
        // With no state passed in, the context's elements are counted by a fold that starts at 0;
        // the !! requires the fold result to be non-null.
        val state = oldState ?: context.fold(0, ContextFolds.countAll)!!

        val result = when {
            state === 0 -> noThreadElement
            // A new StateHandler sized by the count is passed through every element by the
            // updateState fold, and the result is the state later given to updateThreadContext.
            state is Int -> context.fold(StateHandler(context, state), ContextFolds.updateState)
            else -> {
                ElementSupport.requireElement(state)
                throw NullPointerException()
            }
        }
        return result
    }
}

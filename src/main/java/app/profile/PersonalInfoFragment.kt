/*
 * Shows the account's personal-information screen and sends a new profile picture, picked or taken
 * with the camera, to the server as a downscaled JPEG. A launcher result calls
 * uploadAvatarFromUri, which copies the content into a temp file, reads only its bounds to choose
 * a target size and sample factor, decodes, draws onto a target bitmap and rotates it by EXIF. It
 * then writes a JPEG into the cache directory and passes it as a multipart part to
 * personalInfoViewModel.uploadAvatar. onCreateView must assign binding and layoutAvatarBinding
 * before onViewCreated uses them to toggle guest-only rows, launch collectors and wire click
 * listeners.
 */
package app.profile

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Canvas
import android.graphics.Matrix
import android.graphics.Paint
import android.media.ExifInterface
import android.net.Uri
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.widget.Toolbar
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import callbacks.CallbackDispatcher
import app.event.DialogEvent
import fr.drameza.memberapp.MainSharedViewModel
import fr.drameza.memberapp.databinding.FragmentPersonalInfoBinding
import fr.drameza.memberapp.features.main.account.UserAccountSharedViewModel
import fr.drameza.memberapp.features.main.account.setting.PersonalInfoViewModel
import fr.metabolik.memberapp.R
import java.io.File
import java.io.FileNotFoundException
import java.io.FileOutputStream
import java.io.IOException
import kotlinx.coroutines.launch
import models.domain.user.AccountLogin
import models.domain.user.RoleUser
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody.Companion.asRequestBody
import ui.binding.LayoutAvatarBinding
import app.ui.dialog.FragmentViewBindings
import kotlin.math.ceil

class PersonalInfoFragment : HiltListFragment<DialogEvent>() {
    /**
     * Written by both picker callbacks. The camera callback only receives a success flag, so this
     * must already hold the output Uri given to takePictureLauncher before it is launched.
     */
    var pendingImageUri: Uri? = null
    val mainViewModel: MainSharedViewModel by activityViewModels()
    val userAccountViewModel: UserAccountSharedViewModel by activityViewModels()
    val personalInfoViewModel: PersonalInfoViewModel by viewModels()
    var binding: FragmentPersonalInfoBinding by FragmentViewBindings.viewBinding(this)
    lateinit var layoutAvatarBinding: LayoutAvatarBinding

    /**
     * Launchers are created in property initializers, so they are registered while the fragment is
     * being constructed, before it reaches STARTED as registerForActivityResult requires. A
     * cancelled pick yields a null Uri and nothing happens.
     */
    val pickImageLauncher = registerForActivityResult(
        ActivityResultContracts.GetContent()
    ) { uri: Uri? ->
        uri?.let { selectedUri ->
            pendingImageUri = selectedUri
            uploadAvatarFromUri(selectedUri)
        }
    }

    val pickFileLauncher = registerForActivityResult(
        ActivityResultContracts.GetContent()
    ) { uri: Uri? ->
        uri?.let { selectedUri ->
            pendingImageUri = selectedUri
            uploadAvatarFromUri(selectedUri)
        }
    }

    /**
     * Uploads only when the camera reports success and a target Uri was recorded in
     * pendingImageUri.
     */
    val takePictureLauncher = registerForActivityResult(
        ActivityResultContracts.TakePicture()
    ) { success: Boolean ->
        if (success && pendingImageUri != null) {
            uploadAvatarFromUri(pendingImageUri!!)
        }
    }
    /**
     * Both permission launchers hand the grant result to ResultCallback. The second argument (0
     * here, 1 for the photo request) tells the two requests apart.
     */
    val requestPermissionLauncher = registerForActivityResult(
        ActivityResultContracts.RequestPermission()
    ) { isGranted ->
        ResultCallback(this, 0).onResult(isGranted)
    }

    val requestPhotoPermissionLauncher = registerForActivityResult(
        ActivityResultContracts.RequestPermission()
    ) { isGranted -> ResultCallback(this, 1).onResult(isGranted) }

    /**
     * Maps the current login role to the text shown in the password row. Roles other than NORMAL
     * and SOCIAL give null, and the row keeps whatever value it already shows.
     */
    fun setPasswordHint() {
        val currentRole = mainViewModel.getRoleLogin()
        val hint = when (AccountLogin.getRoleLogin(currentRole)) {
            AccountLogin.NORMAL -> getString(R.string.personal_info_password_value)
            AccountLogin.SOCIAL -> getString(R.string.table_field_default_value)

            else -> null
        }
        hint?.let {
            binding.viewPass.setValue(it)
        }
    }

    /**
     * Nothing is uploaded when the stream cannot be opened or copying throws IOException, because
     * tempFile is then null. The bitmap work reads a real file path because
     * BitmapFactory.decodeFile and ExifInterface below both need one, not a content Uri.
     */
    fun uploadAvatarFromUri(uri: Uri) {
        val cr = requireContext()
        // Copy the selected content into a temporary file first
        val photoFile = File.createTempFile("tmp_image", ".png", cr.externalCacheDir)
        photoFile.createNewFile()
        photoFile.deleteOnExit()

        val tempFile =
            try {
                val inStream = cr.contentResolver.openInputStream(uri)
                if (inStream != null) {
                    inStream.use {
                        FileOutputStream(photoFile).use { output ->
                            val buffer = ByteArray(1024)
                            var lengthRead = inStream.read(buffer)
                            // read returns -1 at end of stream, which ends the copy in 1024-byte
                            // chunks.
                            while (lengthRead > 0) {
                                output.write(buffer, 0, lengthRead)
                                lengthRead = inStream.read(buffer)
                            }
                        }
                    }
                    photoFile
                } else {
                    null
                }
            } catch (e: IOException) {
                e.printStackTrace()
                null
            }
        tempFile?.let { file ->
            val outputPath =
                requireContext().getCacheDir().toString() + File.separator + file.name
            val inputPath = file.path
            val bitmapOptions =
                BitmapFactory.Options()

            // With inJustDecodeBounds set, decodeFile returns no pixels; it only fills outWidth
            // and outHeight, so large images are not loaded just to be measured.
            bitmapOptions.inJustDecodeBounds = true
            var bitmap = BitmapFactory.decodeFile(inputPath, bitmapOptions)

            val height = bitmapOptions.outHeight
            val width = bitmapOptions.outWidth
            val ratio = width / height.toFloat()
            // Target size fits within 135 x 287 while keeping the aspect ratio
            val sizeX: Int
            val sizeY: Int
            // 0.4703833 is 135/287, the box's own ratio. Example: 1080x1920 has ratio 0.5625,
            // which is wider than the box, so sizeX=135 and sizeY=135/1080*1920=240. Images
            // already inside the box keep their own size.
            if (height > 287 || width > 135) {
                if (ratio < 0.4703833f) {
                    sizeX = (287 / height.toFloat() * width.toFloat()).toInt()
                    sizeY = 287

                } else if (ratio > 0.4703833f) {
                    sizeX = 135
                    sizeY = (135 / width.toFloat() * height.toFloat()).toInt()
                } else {
                    sizeX = 135
                    sizeY = 287

                }
            } else {
                sizeX = width
                sizeY = height
            }
            var inSampleSize = 1

            // Takes the smaller of the two rounded-up ratios so the decoded image still covers the
            // target on at least one axis. For 1080x1920 to 135x240 both ratios are 8.
            if (height > sizeY || width > sizeX) {
                val heightRatio = ceil(height / sizeY.toFloat()).toInt()
                val widthRatio = ceil(width / sizeX.toFloat()).toInt()
                inSampleSize = if (heightRatio < widthRatio) heightRatio else widthRatio
            }

            val totalPixels = width.toFloat() * height.toFloat()

            val totalReqPixelsCap = sizeX * sizeY * 2.0f

            // Raises the factor until the sampled pixel count is at most twice the target's. For
            // the example, 2073600/64=32400 is already under 135*240*2=64800, so 8 is kept.
            while (totalPixels / (inSampleSize * inSampleSize).toFloat() > totalReqPixelsCap) {
                inSampleSize++
            }

            // The second decode loads real pixels at the chosen sampling. inTempStorage supplies a
            // 16 KB scratch buffer for the decoder.
            bitmapOptions.inSampleSize = inSampleSize
            bitmapOptions.inJustDecodeBounds = false
            bitmapOptions.inTempStorage = ByteArray(16384)

            try {
                bitmap = BitmapFactory.decodeFile(
                    inputPath,
                    bitmapOptions
                )
            } catch (exception: OutOfMemoryError) {
                exception.printStackTrace()
            }

            var scaledBitmap: Bitmap? = null


            try {
                scaledBitmap =
                    Bitmap.createBitmap(sizeX, sizeY, Bitmap.Config.ARGB_8888)
            } catch (e: OutOfMemoryError) {
                e.printStackTrace()
            }


            if (scaledBitmap != null) {

                // After a full decode, outWidth and outHeight describe the decoded bitmap, so
                // these scales map its actual size onto sizeX by sizeY.
                val scaleX = sizeX / bitmapOptions.outWidth.toFloat()
                val scaleY = sizeY / bitmapOptions.outHeight.toFloat()
                val pivotX = (sizeX / 2.0f)
                val pivotY = (sizeY / 2.0f)

                val scaleMatrix = Matrix()
                scaleMatrix.setScale(scaleX, scaleY, pivotX, pivotY)


                val canvas = Canvas(scaledBitmap)
                canvas.setMatrix(scaleMatrix)
                // Drawing at the pivot minus half the bitmap size centres it, and the matrix then
                // scales it about that same centre to fill the target.
                canvas.drawBitmap(
                    bitmap, pivotX - bitmap.width / 2, pivotY - bitmap.height / 2,
                    Paint(Paint.FILTER_BITMAP_FLAG)
                )
                try {
                    // EXIF is read from the temp copy, which keeps the source bytes, not from the
                    // re-encoded output. Orientations other than 90, 180 and 270 leave the
                    // identity matrix, so the bitmap is copied unrotated.
                    val ei = ExifInterface(inputPath)
                    val orientation: Int = ei.getAttributeInt(
                        ExifInterface.TAG_ORIENTATION,
                        ExifInterface.ORIENTATION_UNDEFINED
                    )
                    Log.d("EXIF", "Exif: $orientation")
                    val matrix = Matrix()
                    when (orientation) {
                        ExifInterface.ORIENTATION_ROTATE_90 -> {
                            matrix.postRotate(90F)
                            Log.d("EXIF", "Exif: $orientation")
                        }

                        ExifInterface.ORIENTATION_ROTATE_180 -> {
                            matrix.postRotate(180F)
                            Log.d("EXIF", "Exif: $orientation")
                        }

                        ExifInterface.ORIENTATION_ROTATE_270 -> {
                            matrix.postRotate(270F)
                            Log.d("EXIF", "Exif: $orientation")
                        }
                    }
                    // For 90 and 270 degrees the new bitmap has width and height swapped. The
                    // final true enables filtering during the transform.
                    scaledBitmap = Bitmap.createBitmap(
                        scaledBitmap,
                        0,
                        0,
                        scaledBitmap.width,
                        scaledBitmap.height,
                        matrix,
                        true
                    )
                } catch (e: IOException) {
                    e.printStackTrace()
                }
                try {
                    // JPEG at quality 80 into the app cache directory, under the temp file's name.
                    FileOutputStream(outputPath).use { out ->
                        if (scaledBitmap != null) {
                            scaledBitmap.compress(Bitmap.CompressFormat.JPEG, 80, out)
                        }
                    }
                } catch (e: FileNotFoundException) {
                    e.printStackTrace()
                }
            }
            val destinationFile = File(outputPath)
            val requestFile =
                destinationFile.asRequestBody("*/*".toMediaTypeOrNull())

            // Sent as a form part named "file" with a wildcard media type. The view model performs
            // the upload.
            val filePart = MultipartBody.Part.createFormData(
                "file",
                destinationFile.getName(),
                requestFile
            )
            personalInfoViewModel.uploadAvatar(filePart)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // layoutAvatarBinding binds the same root, so avatar views are looked up inside this
        // fragment's layout.
        binding = FragmentPersonalInfoBinding.inflate(inflater, container, false)
        layoutAvatarBinding = LayoutAvatarBinding.bind(binding.root)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Guests see only the create-account and connect rows. E-mail, password, divider and
        // delete button are hidden, and the reverse holds for everyone else.
        val isGuest = mainViewModel.getUser().samUser.role == RoleUser.GUEST

        binding.viewCreateAccountGuest.visibility = if (isGuest) View.VISIBLE else View.GONE
        binding.viewConnect.visibility = if (isGuest) View.VISIBLE else View.GONE

        binding.viewMail.visibility = if (isGuest) View.GONE else View.VISIBLE
        binding.viewPass.visibility = if (isGuest) View.GONE else View.VISIBLE
        binding.personalInfoCredentialsDivider.visibility = if (isGuest) View.GONE else View.VISIBLE
        binding.btnDeleteProfile.visibility = if (isGuest) View.GONE else View.VISIBLE

        val toolbar = view.findViewById<Toolbar>(R.id.toolbar)
        setupToolbar(toolbar!!, isHomeEnabled = true, menuRes = null, applyInsets = true)

        lifecycleScope.launch(block = ViewLifecycleCollector(this@PersonalInfoFragment))

        mainViewModel.userLiveDataView.observe(viewLifecycleOwner) {
            // Kind 14 fills the avatar and the name, birthday, gender, phone and e-mail rows.
            CallbackDispatcher(this, 14).invoke(it)
            // Runs on every user emission, so the password row follows the role of the current
            // login.
            setPasswordHint()
        }

        // launchWhenStarted runs each collector only while the view lifecycle is at least STARTED
        // and suspends it otherwise.
        viewLifecycleOwner.lifecycleScope.launchWhenStarted(SessionCollector(this@PersonalInfoFragment))
        viewLifecycleOwner.lifecycleScope.launchWhenStarted(AccountStateCollector(this@PersonalInfoFragment))

        // Every view gets its own ProfileClickListener index, which the listener uses to tell the
        // views apart; index 1 is the delete button wired last.
        binding.viewName.setOnClickListener(ProfileClickListener(this, 0)::onClick)

        binding.viewBirthDay.setOnClickListener(ProfileClickListener(this, 2)::onClick)
        binding.viewTelephone.setOnClickListener(ProfileClickListener(this, 3)::onClick)
        binding.viewGender.setOnClickListener(ProfileClickListener(this, 4)::onClick)


        binding.viewCreateAccountGuest.setOnClickListener(ProfileClickListener(this, 5)::onClick)
        binding.viewConnect.setOnClickListener(ProfileClickListener(this, 6)::onClick)
        binding.viewMail.setOnClickListener(ProfileClickListener(this, 7)::onClick)
        binding.viewPass.setOnClickListener(ProfileClickListener(this, 8)::onClick)

        layoutAvatarBinding.avatar.setOnClickListener(ProfileClickListener(this, 9)::onClick)
        layoutAvatarBinding.title.setOnClickListener(ProfileClickListener(this, 10)::onClick)

        binding.btnDeleteProfile.setOnClickListener(ProfileClickListener(this, 1)::onClick)

    }
}

/*
 * Builds the rate-this-app dialog for a given locale. It sets a fixed rating threshold and session
 * count, and picks the store language from the locale. It chooses a prompt text by language code
 * and puts the app's name into that text. It also attaches a show listener that reports to the
 * analytics tracker.
 */
package app.ui;

import android.app.Activity;

import com.popoko.tictactoe.R;

import java.util.Locale;

public class PromotionDialogFactory {

  public static w3.RateDialog create(Activity context,
                              analytics.AnalyticsTracker tracker,
                              Locale locale) {
    w3.RateDialog.Params params = new w3.RateDialog.Params(context);
    // The threshold and the session count are fixed values and cannot be changed by callers; what
    // they control is decided inside w3.RateDialog.
    params.ratingThreshold = 5.0f;
    params.sessionsBeforePrompt = 3;
    // The store language is resolved separately from the message below, so the two can differ for
    // a locale that one mapping covers and the other does not.
    params.storeLanguage = promotion.StoreLocales.resolve(locale);
    final String promotionMessage;
    // The match is on the bare language code only, so regional variants such as pt-BR and pt-PT
    // get the same text. Any code not listed here falls through to the English default.
    switch (locale.getLanguage()) {
      case "de":
        promotionMessage = "Sie nutzen %@ gerne? Dann nehmen Sie sich bitte für eine Bewertung einen Moment Zeit! " +
            "Es dauert nicht länger als eine Minute. Vielen Dank!";
        break;
      case "fr":
        promotionMessage = "Si vous aimez %@, voulez-vous prendre un moment pour l'évaluer ? " +
            "Cela ne vous prendra pas plus d'une minute. Merci de votre soutien !";
        break;
      case "ja":
        promotionMessage = "%@をお使いいただきありがとうございます。もしよろしければ、ほんの少しだけお時間をいただき評価をお願いできませんか？" +
            "ご協力感謝いたします！";
        break;
      case "pt":
        promotionMessage = "Se você gosta de usar o %@, que tal avaliá-lo? Não levará mais de um minuto. " +
            "Agradecemos o seu apoio!";
        break;
      case "ru":
        promotionMessage = "Если Вам нравится %@, пожалуйста, поставьте свою оценку. Это займет у Вас не больше одной минуты.\n" +
            " Спасибо за поддержку!";
        break;
      case "zh":
        promotionMessage = "如果你喜欢使用%@，你介意花一点时间给它评分吗？不会超过一分钟。感谢您的支持！";
        break;
      case "th":
        promotionMessage = "ถ้าคุณกำลังใช้ %@ โปรดสละเวลาสักครู่ในการให้อันดับแก่เรา" +
            " คุณจะเสียเวลาไม่เกินหนึ่งนาที " +
            "ขอบคุณสำหรับการสนับสนุน!";
        break;
      case "sk":
        promotionMessage = "Pokiaľ sa Vám páči aplikácia %@, mohli by ste ju prosím ohodnotiť v Play Store? " +
            "Zaberie to len chvíľu. Vďaka za Vašu podporu!";
        break;
      case "cs":
        promotionMessage = "Pokud se Vám aplikace %@ líbí, mohli byste ji prosím ohodnotit v Play Store? " +
            "Zabere to jen chvilku. Díky za Vaši podporu!";
        break;
      case "tr":
        promotionMessage = "Eğer %@ uygulamasını kullanmaktan keyif alıyorsanız, onu değerlendirmek için zaman ayırabilir misiniz? " +
            "Desteğiniz için teşekkür ederiz!";
        break;
      case "in":
        promotionMessage = "Jika anda menyukai %@, maukah anda memberikan rating kepada aplikasi ini?" +
            " Rating hanya memakan waktu kurang dari 1 menit. Terimakasih untuk dukungan anda!";
        break;
      case "ko":
        promotionMessage = "%@ 사용이 맘에 드셨나요? 잠시만 시간을 내서 평가를 부탁드리겠습니다. 감사합니다!";
        break;
      case "hu":
        promotionMessage = "Ha tetszik a %@, ne felejtsd el értékelni az Play Store-ban! Csak egy perc az egész." +
            " Köszönet a támogatásért!";
        break;
      case "it":
        promotionMessage = "Se ti piace %@, perché non dedichi qualche istante a darne una valutazione sull'App Store?" +
            " Non richiederà più di un minuto. Grazie per il supporto!";
        break;
      case "nl":
        promotionMessage = "Als het gebruik van %@ je bevalt, zou je dan een momentje de tijd willen nemen om het te beoordelen? " +
            "Het duurt nog geen minuut. Bedankt voor je steun!";
        break;
      case "vi":
        promotionMessage = "Cảm ơn bạn đã sử dụng app %@ trong thời gian qua! Bạn có thể dành chút thời gian để đánh giá ứng dụng trên Play Store không?";
        break;
      case "es":
        promotionMessage = "Si te ha gustado  %@, ¿te gustaría calificarnos? No te tomará más de un minuto. " +
            "¡Gracias por tu colaboración!";
        break;
      default:
        promotionMessage = "If you enjoy using %@, would you mind taking a moment to rate it?" +
            " It won't take more than a minute. Thanks for your support!";
    }
    // Every message contains exactly one %@ placeholder, and replace swaps in the localized
    // app_name resource. For example, "If you enjoy using %@" becomes "If you enjoy using "
    // followed by the app name.
    params.message = promotionMessage.replace("%@",
        context.getString(R.string.app_name));
    // The tracker is wrapped in an IndexedCallback with index 13 and runs when the dialog is
    // shown.
    params.showListener = new callbacks.IndexedCallback(tracker, 13);
    return new w3.RateDialog(context, params);
  }
}

package pl.evnovel.alkyrecovery;

import androidx.fragment.app.Fragment;

import pl.evnovel.alkyrecovery.fragment.wiki.TextPageFragment;

/**
 * Wiki page on how to keep the feelings diary.
 */
public class DiaryHowtoFragment extends TextPageFragment {

  public DiaryHowtoFragment() { }

  public static Fragment getInstance() {
    return new DiaryHowtoFragment();
  }

  @Override
  public String getTitle() {
    return "Jak prowadzić dziennik uczuć";
  }

  @Override
  public CharSequence getPageText() {
    return "Dziennik uczuć pomaga zauważyć, co czujesz i w jakich sytuacjach. Trudne emocje "
        + "często poprzedzają głód alkoholowy, dlatego warto je nazywać.\n\n"
        + "1. Wybierz sytuację, której dotyczy wpis.\n"
        + "2. Wybierz główne uczucie i, jeśli chcesz, uczucia dodatkowe.\n"
        + "3. Dopisz krótki opis i zapisz wpis.\n\n"
        + "Możesz dodać kilka wpisów dziennie. W podsumowaniu tygodnia, miesiąca i roku "
        + "zobaczysz, które uczucia pojawiają się najczęściej i ile dni z rzędu prowadzisz "
        + "dzienniczek.";
  }

  @Override
  public String analyticsFriendlyName() {
    return "Diary howto screen";
  }
}

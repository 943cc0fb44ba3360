package eltazo.msfvm;

import static org.junit.Assert.assertTrue;

import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.view.View;
import android.view.ViewGroup;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

/**
 * The truck's movements from the inventory menu: the seller sees each article's stock, opens an
 * article and its row shows the stock figures and draws the chart of its sales history (the
 * clients' history the server sent, month by month, and today's sales). The graphics are drawn
 * for real (native graphics), so the chart's line can be looked for on the screen.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class VerMovimientosTest {

    @After
    public void detener() throws Exception {
        Anfitrion.detenerServidores();
    }

    /** Pixels of the chart's line colour on the backgrounds drawn under v. */
    private static int puntosDeLaLinea(View v) {
        int n = 0;
        if (v.getBackground() instanceof BitmapDrawable) {
            Bitmap b = ((BitmapDrawable) v.getBackground()).getBitmap();
            for (int x = 0; x < b.getWidth(); x++) {
                for (int y = 0; y < b.getHeight(); y++) {
                    if (b.getPixel(x, y) == Color.rgb(40, 120, 190)) {
                        n++;
                    }
                }
            }
        }
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                n += puntosDeLaLinea(((ViewGroup) v).getChildAt(i));
            }
        }
        return n;
    }

    @Test
    public void elArticuloMuestraSusExistenciasYSuHistorico() throws Exception {
        Anfitrion h = Sincronizacion.iniciar();
        Sincronizacion.cargaTotal(h);
        h.llamar(mplogomindinsoft.class, "SubLoginUsuarios");
        assertTrue(h.correrHasta(() -> h.en(mploginusuarios.class) && h.elegirSiSeVe("Vendedor Demo"), 60000));
        h.escribir(h.campos().get(0), "1234");
        h.presionar(mploginusuarios.mostCurrent._lbltitulo._gettextbtnderecho());
        assertTrue(h.correrHasta(() -> h.en(mpmenuprincipal.class), 20000));
        h.presionar("Administrar inventario");
        assertTrue(h.correrHasta(() -> h.en(aiadministrarinventario_menu.class) && h.buscarTexto("Ver movimientos") != null,
                20000));

        h.presionar("Ver movimientos");
        assertTrue(h.correrHasta(() -> h.en(aiadministrarinventariovermovimientos.class)
                && h.buscarTexto("Arroz 1 kg") != null && h.buscarTexto("Frijoles negros 900 g") != null, 20000));
        h.presionar("Arroz 1 kg");
        assertTrue(h.correrHasta(() -> h.describir().contains("Inv. Inicial\n500"), 10000));
        String pantalla = h.describir();
        assertTrue(pantalla, pantalla.contains("[campo: A001]"));
        assertTrue(pantalla, pantalla.contains("Inv. Final\n120"));
        assertTrue(pantalla, puntosDeLaLinea(h.actual().getWindow().getDecorView()) > 0);
    }
}
